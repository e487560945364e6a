/*
 * Secured page that shows the tiles for the menu detected on the current page and forwards to a
 * tile's path when one is selected. On index load it fetches the tiles from the menu source by the
 * detected menu. select() indexes into that same list, so the tiles must have been loaded before a
 * select arrives.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.business.MenuSource;
import com.solvovel.enterprise.b2c.shared.data.TileDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.web.annotation.Action;
import com.tcdng.unify.web.annotation.ResultMapping;
import com.tcdng.unify.web.annotation.ResultMappings;
import com.tcdng.unify.web.data.MenuDetectInfo;

/**
 * Abstract tiles page controller.
 */
@UplBinding("web/application/upl/fo/tilespage.upl")
@ResultMappings({
	// The forward path is read from the bean's selectPath property, which select sets just before
	// returning this result.
	@ResultMapping(name = "forwardselect", response = "!forwardresponse pathBinding:$s{selectPath}")
})
public abstract class AbstractTilesPageController<T extends AbstractTilesPageBean>
		extends AbstractSecuredApplicationPageController<T> {

	@Configurable
	private MenuSource menuSource;

	public AbstractTilesPageController(Class<T> pageBeanClass) {
		super(pageBeanClass);
	}

	@Action
	public String select() throws UnifyException {
		// The index must lie within the tiles list loaded on index; a tile with no path yields
		// noResult rather than a forward.
		final int selectIndex = getRequestTarget(int.class);
		T pageBean = getPageBean();
		TileDef tileDef = pageBean.getTiles().get(selectIndex);
		if (tileDef.isWithPath()) {
			pageBean.setSelectPath(tileDef.getPath());
			return "forwardselect";
		}
		
		return noResult();
	}

	@Override
	protected void onIndexPage() throws UnifyException {
		super.onIndexPage();
		T pageBean = getPageBean();
		MenuDetectInfo info = getPageAttribute(MenuDetectInfo.class, DETECTED_MENU);
		// When no menu has been detected, null is passed to getTilesByPath.
		pageBean.setTiles(menuSource.getTilesByPath(info != null ? info.getMenu() : null));
	}

}

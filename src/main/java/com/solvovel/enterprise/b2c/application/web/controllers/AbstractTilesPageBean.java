/*
 * Holds the tiles shown on a tiles page and the path of the selected tile. The controller fills
 * the tiles on index load and sets selectPath before forwarding to it.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import com.solvovel.enterprise.b2c.shared.data.TileDef;

import java.util.List;

/**
 * Abstract tiles page bean.
 */
public abstract class AbstractTilesPageBean extends AbstractApplicationPageBean {

	private List<TileDef> tiles;

	private String selectPath;

	public List<TileDef> getTiles() {
		return tiles;
	}

	public void setTiles(List<TileDef> tiles) {
		this.tiles = tiles;
	}

	public String getSelectPath() {
		return selectPath;
	}

	public void setSelectPath(String selectPath) {
		this.selectPath = selectPath;
	}
}

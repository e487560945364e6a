/*
 * Returns the keys and descriptions of a named list as ListItem entries, but only for a recognised
 * name. A name qualifies if it is a key in the "staticlistlist" list for the application locale,
 * or if it names a component that is a ListCommand. Any other name gets a response built with the
 * no-argument constructor.
 */
package com.solvovel.enterprise.backoffice.access.processors;

import com.solvovel.enterprise.data.common.list.GetStaticListMessagingReq;
import com.solvovel.enterprise.data.common.list.GetStaticListMessagingResp;
import com.solvovel.enterprise.data.common.list.ListItem;
import com.solvovel.flowcentral.messaging.os.data.OSMessagingError;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.list.ListCommand;
import com.tcdng.unify.core.list.ListManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Get static list processor implementation.
 */
@Component("common-getstaticlistprocessor")
public class GetStaticListProcessor
		extends AbstractBackOfficeAccessProcessor<GetStaticListMessagingResp, GetStaticListMessagingReq> {

	@Configurable
	private ListManager listManager;

	public GetStaticListProcessor() {
		super(GetStaticListMessagingResp.class, GetStaticListMessagingReq.class);
	}

	@Override
	protected OSMessagingError validateRequest(GetStaticListMessagingReq request) throws UnifyException {
		return null;
	}

	@Override
	protected GetStaticListMessagingResp doProcess(GetStaticListMessagingReq request) throws UnifyException {
		String list = request.getList();
		// The || short-circuits, so getComponent is reached only when the key lookup misses and
		// isComponent confirms the name.
		if (listManager.getListItemByKey(getApplicationLocale(), "staticlistlist", list) != null
				|| (isComponent(list) && getComponent(list) instanceof ListCommand)) {
			List<ListItem> items = new ArrayList<ListItem>();
			// Items keep the order getList returns, one ListItem per Listable, using the same
			// locale as the check above.
			for (Listable listable : listManager.getList(getApplicationLocale(), request.getList())) {
				items.add(new ListItem(listable.getListKey(), listable.getListDescription()));
			}
			
			return new GetStaticListMessagingResp(items);
		}
		
		return new GetStaticListMessagingResp();
	}

}

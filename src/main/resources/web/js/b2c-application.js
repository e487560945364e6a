/**
 * Front office widget script functions. The widget writers call them by the aliases that
 * WidgetWriterUtils.registerJSAliases() gives them; this script loads after unify-web.js.
 */
const bux = {};

bux.popupId = null;

/** Commands */
// Event parameters that post a widget command to the command URL, send the target, if any, as
// the request target and refresh the widget's container.
bux.newCmdEvPrm = function(rgp, cmd, trg) {
	var evp = ux.newEvPrm(rgp);
	evp.uCmd = rgp.pId + "->" + cmd;
	if (rgp.pContId) {
		evp.uPanels = [ rgp.pContId ];
	}
	if (trg !== undefined) {
		evp.uSendTrg = trg;
	}
	return evp;
}

// The parameters are made afresh on each click, because a post may clear the sent target.
bux.rigCmd = function(elemId, rgp, cmd, trg) {
	var elem = _id(elemId);
	if (elem && !elem.disabled) {
		ux.addHdl(elem, "click", function(uEv) {
			uEv.evp = bux.newCmdEvPrm(rgp, cmd, trg);
			ux.post(uEv);
		}, {});
	}
}

/** Path actions */
// A link is the lower-cased path action type, "/" and the URL. A link without a type, such as a
// direct table button link, replaces the page. "{0}" in the URL takes the item id.
bux.doPathAction = function(link, itemId) {
	var i = link.indexOf('/');
	var type = i > 0 ? link.substring(0, i) : "replace";
	var url = i > 0 ? link.substring(i + 1) : link;
	if (itemId !== undefined && itemId !== null) {
		url = url.split("{0}").join(_enc(itemId));
	}

	if (type == "post") {
		ux.postToPath({uPath:url});
	} else if (type == "new_tab") {
		window.open(url, "_blank");
	} else if (type == "reuse_tab") {
		window.open(url, "bux_tab");
	} else {
		window.location.assign(url);
	}
}

bux.rigPathAction = function(elem, link, itemId) {
	if (elem && link) {
		ux.addHdl(elem, "click", function(uEv) {
			uEv.uStop();
			bux.doPathAction(link, itemId);
		}, {});
	}
}

/** Table */
bux.rigTable = function(rgp) {
	var ids = rgp.pActItmId;
	if (!ids) {
		return;
	}

	var base = rgp.pActBseId + "_";
	if (rgp.pActViw) {
		// View button or first column link per row
		for (var i = 0; i < ids.length; i++) {
			bux.rigPathAction(_id(base + ids[i]), rgp.pActViw, ids[i]);
		}
	} else if (rgp.pActTgl) {
		// Selection toggle per row, by row index
		for (var i = 0; i < ids.length; i++) {
			bux.rigCmd(base + ids[i] + "_0", rgp, "toggle", i);
		}
	} else if (rgp.pActBtns) {
		// One button per action and row
		var links = rgp.pActLink;
		if (links) {
			for (var i = 0; i < ids.length; i++) {
				for (var j = 0; j < rgp.pActCnt && j < links.length; j++) {
					bux.rigPathAction(_id(base + ids[i] + "_" + j), links[j], ids[i]);
				}
			}
		}
	} else if (rgp.pActLink) {
		// Action menu per row. The menu lists the authorized actions, each item with the index of
		// its link.
		var pop = _id(rgp.pActPopId);
		if (pop) {
			pop.style.position = "fixed";
			for (var k = 0; k < rgp.pActLink.length; k++) {
				const link = rgp.pActLink[k];
				const item = _id(rgp.pActPopId + "_" + k);
				if (!item) {
					continue;
				}

				ux.addHdl(item, "click", function(uEv) {
					uEv.uStop();
					bux.hidePopup();
					bux.doPathAction(link, pop.uItemId);
				}, {});
			}

			for (var i = 0; i < ids.length; i++) {
				const itemId = ids[i];
				const menu = _id(base + itemId);
				ux.addHdl(menu, "click", function(uEv) {
					uEv.uStop();
					bux.hidePopup();
					var rect = menu.getBoundingClientRect();
					pop.uItemId = itemId;
					pop.style.left = rect.left + "px";
					pop.style.top = rect.bottom + "px";
					pop.style.display = "block";
					bux.popupId = pop.id;
				}, {});
			}
		}
	}
}

bux.hidePopup = function() {
	if (bux.popupId) {
		var pop = _id(bux.popupId);
		if (pop) {
			pop.style.display = "none";
		}
		bux.popupId = null;
	}
}

/** Pagination */
bux.rigPagination = function(rgp) {
	var id = rgp.pId;
	if (!rgp.pFirst) {
		bux.rigCmd(id + "_pfb", rgp, "fastBackward");
		bux.rigCmd(id + "_pb", rgp, "backward");
	}

	if (!rgp.pLast) {
		bux.rigCmd(id + "_pf", rgp, "forward");
		bux.rigCmd(id + "_pff", rgp, "fastForward");
	}

	for (var page = rgp.pPgStart; page <= rgp.pPgEnd; page++) {
		bux.rigCmd(id + "_pg" + page, rgp, "setPage", page);
	}

	// View options carry the view name as their text
	var opt = null;
	for (var i = 0; (opt = _id(id + "_popt" + i)); i++) {
		bux.rigCmd(opt.id, rgp, "options", opt.textContent);
	}
}

/** Popup window text field */
bux.rigPopupWinText = function(rgp) {
	if (rgp.pEnabled) {
		var evp = ux.newEvPrm(rgp);
		evp.uCmd = rgp.pId + "->popup";
		ux.addHdl(_id(rgp.pBtnId), "click", ux.post, evp);
	}
}

/** Hints */
// User hints of later responses are shown in this widget; hints written with the page are hidden
// after the usual period.
bux.rigHints = function(rgp) {
	ux.cntHintId = rgp.pId;
	var elem = _id(rgp.pId);
	if (elem && elem.innerHTML) {
		if (ux.closeUserHint) {
			window.clearTimeout(ux.closeUserHint);
		}
		ux.closeUserHint = window.setTimeout("ux.hideUserHint();", ux.hintTimeout);
	}
}

/** File upload items */
// The upload button of an item opens the file chooser of the hidden file control; the chosen file
// is posted with the upload command and the item index.
bux.rigFileUploadItems = function(rgp) {
	var len = rgp.pLen;
	for (var i = 0; i < len; i++) {
		bux.rigCmd(rgp.pViewId + i, rgp, "view", i);
	}

	if (rgp.pEditable) {
		const fileElem = _id(rgp.pFileId);
		if (fileElem) {
			const upEvp = bux.newCmdEvPrm(rgp, "upload");
			upEvp.isUniqueTrg = true;
			ux.addHdl(fileElem, "change", function(uEv) {
				if (fileElem.value) {
					ux.post(uEv);
				}
			}, upEvp);

			for (var i = 0; i < len; i++) {
				const index = i;
				ux.addHdl(_id(rgp.pUpId + "d" + i), "click", function(uEv) {
					upEvp.uSendTrg = index;
					fileElem.value = null;
					fileElem.click();
				}, {});
				bux.rigCmd(rgp.pDelId + "d" + i, rgp, "delete", i);
			}
		}
	}
}

/** Vertical menu */
// Non-replace menu items. "{0}" in an item path takes the id parameter of the current page.
bux.rigVertMenu = function(rgp) {
	var ids = rgp.pActItmId;
	var links = rgp.pActLink;
	if (ids && links) {
		var itemId = new URLSearchParams(window.location.search).get("id");
		for (var i = 0; i < ids.length; i++) {
			bux.rigPathAction(_id(ids[i]), links[i], itemId);
		}
	}
}

/** Initialization */
ux.registerExtension("bux", bux);
ux.addHdl(document, "click", function(uEv) {
	bux.hidePopup();
}, {});

ux.setfn(bux.rigTable, "bux01");
ux.setfn(bux.rigPopupWinText, "bux02");
ux.setfn(bux.rigPagination, "bux03");
ux.setfn(bux.rigHints, "bux04");
ux.setfn(bux.rigFileUploadItems, "bux05");
ux.setfn(bux.rigVertMenu, "bux06");

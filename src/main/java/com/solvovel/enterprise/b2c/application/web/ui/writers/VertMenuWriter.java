/*
 * Renders a vertical menu for the menu detected on the current request page. It writes the menu
 * caption and one link per item that the user's role is privileged for. The selected item is
 * highlighted when its code matches the detected menu item or the request's id parameter. Items
 * that replace the page get a plain href. Other items get an element id and a typed URL, which are
 * stored in write work and passed to the client script in the behavior pass.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.web.ui.widgets.VertMenuWidget;
import com.solvovel.enterprise.b2c.shared.business.MenuSource;
import com.solvovel.enterprise.b2c.shared.business.PlatformUtilities;
import com.solvovel.enterprise.b2c.shared.data.Menu;
import com.solvovel.enterprise.b2c.shared.data.MenuItem;
import com.solvovel.enterprise.b2c.shared.data.SessionMenu;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.data.MenuDetectInfo;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.WriteWork;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical menu widget writer.
 */
@Writes(VertMenuWidget.class)
@Component("bc-vertmenu-writer")
public class VertMenuWriter extends AbstractControlWriter {

    /**
     * Write-work key for the element ids of the rendered non-replace items, in the same order as
     * their links.
     */
    private static final String WORK_ACTIONIDS = "actionIds";

    /**
     * Write-work key for the typed URLs that pair by position with the ids stored under the
     * action-ids key.
     */
    private static final String WORK_ACTIONLINKS = "actionLinks";

    /**
     * Injected; it decides whether a role holds the privilege for a menu or item code.
     */
    @Configurable
    private PlatformUtilities platform;

    /**
     * Injected; it resolves the detected menu into the session menu whose items are rendered.
     */
    @Configurable
    private MenuSource menuSource;

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        VertMenuWidget menuWidget = (VertMenuWidget) widget;
        writer.write("<div ");
        writeTagAttributes(writer, menuWidget);
        writer.write(">");

        MenuDetectInfo info = getRequestContextUtil().getRequestPage().getAttribute(MenuDetectInfo.class,
                "detected-menu");
        final boolean system = getUserToken().isReservedUser();
        final String roleCode = getUserToken().getRoleCode();
        // With no detected menu, or no session menu for it, only the empty outer div is written.
        // Write work is not set for this widget in that case.
        SessionMenu sessionMenu = info != null ? menuSource.getSessionMenu(info.getMenu()) : null;
        if (sessionMenu != null) {
            Menu menu = sessionMenu.getMenu();
            // Reserved users see the whole menu. Everyone else needs the privilege for the menu
            // code, and again for each item's code.
            if (system || platform.isPrivilegeAuthorized(roleCode, menu.getCode())) {
                String rid = getRequestContextUtil().getClientRequest().getParameters().getParam(String.class, "id");
                writer.write("<div class=\"bcmncap\">");
                writer.writeWithHtmlEscape(resolveSessionMessage(menu.getCaption()));
                writer.write("</div>");

                writer.write("<div class=\"bcmnitems\">");
                writer.write("<ul>");
                final String actPrefix = menuWidget.getPrefixedId("vact_");
                WriteWork work = menuWidget.getWriteWork();
                List<String> ids = new ArrayList<String>();
                List<String> paths = new ArrayList<String>();

                int i = 0;
                for (MenuItem item : sessionMenu.getSessionItems()) {
                    if (system || platform.isPrivilegeAuthorized(roleCode, item.getCode())) {
                        writer.write("<li>");
                        writer.write("<a");
                        // The detected-menu info is non-null here, because a session menu is
                        // looked up only when that info exists.
                        if (item.getCode() != null && (item.getCode().equals(info.getMenuItem()) || item.getCode().equals(rid))) {
                            writer.write(" class=\"bcmnsel\"");
                        } else {
                            writer.write(" class=\"bcmnnrm\"");
                        }

                        if (item.isReplace()) {
                            writer.write(" href=\"");
                            writer.writeContextURL(item.getPath());
                            writer.write("\"");
                        } else {
                            // The counter advances for every item, including unauthorized ones, so
                            // each id keeps its item's position. For example, if the item at
                            // position 1 is skipped, the ids run vact_0, vact_2.
                            String id = actPrefix + i;
                            writer.write(" id=\"");
                            writer.write(id);
                            writer.write("\"");
                            ids.add(id);
                            
                            StringBuilder sb = new StringBuilder();
                            // The link is the lowercased item type and a slash, followed by the
                            // context URL of the item's path.
                            sb.append(item.getType().toString().toLowerCase()).append("/");
                            writer.writeContextURL(sb, item.getPath());
                            paths.add(sb.toString());
                        }

                        writer.write(">");
                        // An item's own service code takes precedence. Otherwise the local code is
                        // used, and a blank code writes no span.
                        String serviceCode = item.isWithServiceCode() ? item.getServiceCode() : getLocalServiceCode();
                        if (!StringUtils.isBlank(serviceCode)) {
                            writer.write("<span class=\"bcmcode\">");
                            writer.writeWithHtmlEscape(serviceCode);
                            writer.write("</span>");
                        }

                        writer.writeWithHtmlEscape(resolveSessionMessage(item.getCaption()));
                        writer.write("</a>");
                        writer.write("</li>");
                    }
                    i++;
                }

                work.set(WORK_ACTIONIDS, DataUtils.toArray(String.class, ids));
                work.set(WORK_ACTIONLINKS, DataUtils.toArray(String.class, paths));
                writer.write("</ul>");
                writer.write("</div>");
            }
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        super.doWriteBehavior(writer, widget, handlers);
        VertMenuWidget menuWidget = (VertMenuWidget) widget;
        WriteWork work = menuWidget.getWriteWork();

        writer.beginFunction("bux.rigVertMenu");
        writer.writeParam("pId", menuWidget.getId());
        // These values are set only when the structure pass rendered an authorized menu.
        writer.writeParam("pActItmId", (String[]) work.get(WORK_ACTIONIDS));
        writer.writeParam("pActLink", (String[]) work.get(WORK_ACTIONLINKS));
        writer.endFunction();
    }

    private final String getLocalServiceCode() throws UnifyException {
        String configServiceCode = getContainerSetting(String.class, "flowcentral.application.os.shortname");
        // Falls back to LOC only when the setting is absent. A blank setting is returned as it is.
        return configServiceCode != null ? configServiceCode : "LOC";
    }
}

/*
 * Renders a table widget as HTML and then emits the client script call that wires up its row
 * actions and pagination. The structure pass builds the header, one row per item by rebinding each
 * column's child widget to that item, and a placeholder row when there are no items. It also
 * records row ids and per-action URLs in the widget's write work. The behavior pass reads those
 * values back, so the structure write must run before the behavior write for the same widget.
 * Which action controls appear depends on the table's view-only, view-via-link, toggle, button and
 * form-mode flags.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.data.AbstractTable;
import com.solvovel.enterprise.b2c.application.web.ui.widgets.TableWidget;
import com.solvovel.enterprise.b2c.application.web.util.PathUtils;
import com.solvovel.enterprise.b2c.shared.constants.PathActionType;
import com.solvovel.enterprise.b2c.shared.data.definition.TableActionDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.ui.widget.AbstractMultiControl;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.WriteWork;

import java.util.ArrayList;
import java.util.List;

/**
 * Table widget writer.
 */
@Writes(TableWidget.class)
@Component("bc-table-writer")
public class TableWriter extends AbstractTableWriter {

    /**
     * Write-work key under which the structure pass stores one item id per rendered row, in row
     * order, for the behavior pass.
     */
    private static final String WORK_ACTIONBTNIDS = "actionButtonIds";

    /**
     * Write-work key for the array of action URLs, one per table action in definition order, with
     * null for actions the role may not use.
     */
    private static final String WORK_ACTIONLINKS = "actionLinks";

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        // The cast assumes this writer is only given TableWidget instances, as its Writes
        // annotation declares.
        TableWidget tableWidget = (TableWidget) widget;

        writer.write("<div ");
        writeTagStyleClass(writer, tableWidget);
        writeTagStyle(writer, tableWidget);
        writer.write(">");

        AbstractTable<?> table = tableWidget.getTable();
        if (table != null) {
            final TableDef tableDef = table.getTableDef();
            final boolean formMode = table.isFormMode();
            final boolean viewOnly = table.isViewOnly();
            // View-via-link applies only to view-only tables; it turns the first column into a
            // link and removes the separate action column.
            final boolean viewViaLink = viewOnly && table.isViewViaLink();
            final boolean showSerialNo = table.isShowSerialNo();
            final boolean toggle = tableDef.isButtonMultiSelect();
            final boolean buttons = tableDef.isButtonActionMode();
            // The action column appears only outside form mode and link viewing, and only when
            // there is a view button, a select toggle or defined actions. For example, a view-only
            // table with view-via-link set gets no action column.
            final boolean actions = !formMode && !viewViaLink
                    && (viewOnly || toggle || tableDef.isWithActions());
            final int columns = tableDef.getColumnCount();
            WriteWork work = tableWidget.getWriteWork();

            // Pagination header
            if (!formMode && tableWidget.isPagination()) {
                doWritePaginationHeader(writer, tableWidget, table);
            }

            writer.write("<table>");

            // Header
            writer.write("<thead>");
            writer.write("<tr>");
            if (showSerialNo) {
                writer.write("<th class=\"bctbsercol\">");
                // The serial-number header appears only when serial numbers are shown, matching
                // the extra serial cell written in each body row.
                writer.writeWithHtmlEscape(resolveSessionMessage("$m{table.serialno}"));
                writer.write("</th>");
            }

            for (int i = 0; i < columns; i++) {
                writer.write("<th style=\"width:");
                // The column width is written as a percentage of the table width.
                writer.write(tableDef.getWidth(i));
                writer.write("%;\">");
                writer.writeWithHtmlEscape(resolveSessionMessage(tableDef.getColumnDef(i).getCaption()));
                writer.write("</th>");
            }

            if (actions) {
                writer.write("<th class=\"bctbactcol\"></th>");
            }
            writer.write("</tr>");
            writer.write("</thead>");

            // Data item contents
            writer.write("<tbody>");
            List<?> items = table.getItems();
            if (!DataUtils.isBlank(items)) {
                // One child widget per column is reused for every row and rebound to each item in
                // turn, so the copy must hold at least as many entries as the table has columns.
                List<AbstractMultiControl.ChildWidgetInfo> widgetInfos = new ArrayList<AbstractMultiControl.ChildWidgetInfo>(
                        tableWidget.getChildWidgetInfos());
                // When the row-color list is not blank, it is indexed by row, so it must have an
                // entry for every item. A blank entry leaves that row without a background style.
                List<String> rowColors = table.getRowColors();
                final String actPrefix = tableWidget.getPrefixedId("tact_");
                final boolean colors = !DataUtils.isBlank(rowColors);
                final int rows = items.size();
                // Read by row index only in toggle mode, so there it must have an entry for each
                // item.
                final boolean selected[] = table.getSelected();
                final String[] ids = new String[rows];
                // Numbering continues across pages. For example, current page 2 with 10 items per
                // page gives 2*10+1 = 21 for the first row. When the table reports zero pages,
                // numbering starts at 0.
                int start = showSerialNo ? (table.getTotalPages() == 0 ? 0
                        : table.getCurrentPage() * table.getItemsPerPage() + 1) : 0;

                for (int row = 0; row < rows; row++) {
                    writer.write("<tr");
                    if (colors) {
                        String color = rowColors.get(row);
                        if (!StringUtils.isBlank(color)) {
                            writer.write(" style=\"background-color:");
                            writer.write(color);
                            writer.write(";\"");
                        }
                    }
                    writer.write(">");
                    Object item = items.get(row);
                    // Items that are already value stores are used directly, and any other item is
                    // wrapped so that column widgets can read its bean properties.
                    ValueStore valueStore =
                            ValueStore.class.isAssignableFrom(item.getClass()) ? (ValueStore) item
                                    : new BeanValueStore(item);
                    // The item's id property makes its row action ids unique. It is also kept in
                    // order for the client script.
                    ids[row] = DataUtils.getBeanProperty(String.class, item, "id");
                    String ctrlId = actPrefix + '_' + ids[row];
                    if (showSerialNo) {
                        writer.write("<td><span class=\"bctbser\">");
                        writer.write(start++);
                        writer.write("</span></td>");
                    }

                    for (int col = 0; col < columns; col++) {
                        writer.write("<td>");
                        Widget chWidget = widgetInfos.get(col).getWidget();
                        // The value store must be set before the value is read below, or the
                        // widget would still reflect the previous row's item.
                        chWidget.setValueStore(valueStore);

                        // A null value leaves the cell empty instead of rendering the widget.
                        if (chWidget.getValue() != null) {
                            if (col == 0 && viewViaLink) {
                                // In view-via-link mode the first column's text becomes a link
                                // carrying the row's action id, in place of a view button.
                                writeLink(writer, ctrlId, "ui-link bcclink", null, chWidget.getStringValue());
                            } else {
                                writer.writeStructureAndContent(chWidget);
                            }
                        }
                        writer.write("</td>");
                    }

                    if (actions) {
                        writer.write("<td>");
                        if (viewOnly) { // View only
                            if (!viewViaLink) { // View via link?
                                writeButton(writer, ctrlId, "ui-button bcaction bcbuttontiny bcblue", null,
                                        resolveSessionMessage("$m{button.view}"));
                            }
                        } else if (toggle) {
                            if (selected[row]) {
                                // Toggle buttons use suffix _0, and the green or blue style shows
                                // whether the row is currently selected.
                                writeButton(writer, ctrlId + "_0", "ui-button bcaction bcbuttontiny bcgreen", null,
                                        resolveSessionMessage("$m{button.selected}"));
                            } else {
                                writeButton(writer, ctrlId + "_0", "ui-button bcaction bcbuttontiny bcblue", null,
                                        resolveSessionMessage("$m{button.unselected}"));
                            }
                        } else if (buttons) {
                            int len = tableDef.getActionCount();
                            // Each action's button id ends with the action's index, which matches
                            // that action's position in the links array built below.
                            for (int i = 0; i < len; i++) {
                                TableActionDef tableActionDef = tableDef.getActionDef(i);
                                writeButton(writer, ctrlId + "_" + i, "ui-button bcaction bcbuttontiny bcblue", null,
                                        resolveSessionMessage(tableActionDef.getCaption()));
                            }
                        } else {
                            // In popup mode a single ellipsis icon per row carries the row id. The
                            // action list itself is written once, after the table.
                            writer.write("<div id=\"");
                            writer.write(ctrlId);
                            writer.write("\" class=\"bctbaction\">");
                            writeFontIcon(writer, "ellipsis-vertical");
                            writer.write("</div>");
                        }
                        writer.write("</td>");
                    }

                    writer.write("</tr>");
                }

                // The ids are stored only when the table has items.
                work.set(WORK_ACTIONBTNIDS, ids);
            } else {
                writer.write("<tr>");
                if (showSerialNo) {
                    writer.write("<td>");
                    writer.write("</td>");
                }
                writer.write("<td colspan=\"");
                // The placeholder cell spans the data columns plus one.
                writer.write(columns + 1);
                writer.write("\">");
                writer.write("<div class=\"bcnoimage\">");
                writeFontIcon(writer, "table");
                writer.write("</div>");
                writer.write("<div class=\"bcnotitle\">");
                if (!StringUtils.isBlank(table.getTitle())) {
                    // The no-items message takes the table title, resolved and lowercased, as its
                    // argument. It is written only when the table has a non-blank title.
                    writer.writeWithHtmlEscape(resolveSessionMessage("$m{application.table.noitemscreated}",
                            resolveSessionMessage(table.getTitle()).toLowerCase()));
                }
                writer.write("</div>");
                writer.write("</td>");
                writer.write("</tr>");
            }

            writer.write("</tbody>");

            writer.write("</table>");

            // Pagination footer
            if (!formMode && tableWidget.isPagination()) {
                doWritePaginationFooter(writer, tableWidget.getId(), table);
            }

            if (actions) {
                // Reserved users skip the role check. Everyone else sees only actions whose path
                // the role is authorized for.
                final String roleCode = getUserToken().getRoleCode();
                final boolean system = getUserToken().isReservedUser();
                final int actlen = tableDef.getActionCount();
                // Holds one URL per action, in action order, so the action index in the control ids
                // picks its link. Actions the role may not use get a null entry.
                List<String> links = new ArrayList<String>();
                if (!viewOnly && !toggle) { // Not view only and not toggle
                    if (buttons) { // Direct buttons
                        for (int i = 0; i < actlen; i++) {
                            TableActionDef tableActionDef = tableDef.getActionDef(i);
                            if (system || application().isPathAuthorized(roleCode, tableActionDef.getPath())) {
                                StringBuilder sb = new StringBuilder();
                                // In button mode the URL is the action path with its variable set
                                // to the applet service component name, with no action-type
                                // prefix.
                                writer.writeContextURL(sb, PathUtils.setPathVariable(tableActionDef.getPath(),
                                        table.getAppletServiceCompName()));
                                links.add(sb.toString());
                            } else {
                                links.add(null);
                            }
                        }
                    } else { // Popup items
                        // Popup mode writes one hidden list of the authorized actions, shared by
                        // all rows. Each list entry's id ends with the action's index.
                        String tPopActPrefix = tableWidget.getPrefixedId("tpopact_");
                        writer.write("<div id=\"");
                        writer.write(tPopActPrefix);
                        writer.write("\" class=\"bctbpop\" style=\"display:none;\">");
                        writer.write("<ul>");
                        for (int i = 0; i < actlen; i++) {
                            TableActionDef tableActionDef = tableDef.getActionDef(i);
                            if (system || application().isPathAuthorized(roleCode, tableActionDef.getPath())) {
                                writer.write("<li id=\"");
                                writer.write(tPopActPrefix).write("_").write(i);
                                writer.write("\">");
                                writer.writeWithHtmlEscape(resolveSessionMessage(tableActionDef.getCaption()));
                                writer.write("</li>");

                                StringBuilder sb = new StringBuilder();
                                // Popup links are prefixed with the lowercased action type and a
                                // slash, ahead of the context URL.
                                sb.append(tableActionDef.getType().toString().toLowerCase()).append("/");
                                writer.writeContextURL(sb, PathUtils.setPathVariable(tableActionDef.getPath(),
                                        table.getAppletServiceCompName()));
                                links.add(sb.toString());
                            } else {
                                links.add(null);
                            }
                        }
                        writer.write("</ul>");
                        writer.write("</div>");
                    }
                }

                // View-only and toggle tables store an empty array here, because their controls do
                // not use per-action links.
                work.set(WORK_ACTIONLINKS, DataUtils.toArray(String.class, links));
            }
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        // The parent behavior is written first, before the table-specific script call.
        super.doWriteBehavior(writer, widget, handlers);
        TableWidget tableWidget = (TableWidget) widget;
        WriteWork work = tableWidget.getWriteWork();
        AbstractTable<?> table = tableWidget.getTable();

        if (table != null) {
            final TableDef tableDef = table.getTableDef();
            final boolean formMode = table.isFormMode();
            final boolean viewOnly = table.isViewOnly();
            final boolean toggle = tableDef.isButtonMultiSelect();
            final boolean buttons = tableDef.isButtonActionMode();
            writer.beginFunction("bux.rigTable");
            writer.writeParam("pId", tableWidget.getId());
            writer.writeParam("pActCnt", tableDef.getActionCount());
            writer.writeParam("pActBseId", tableWidget.getPrefixedId("tact_"));
            // These arrays come from the structure pass, so they reflect the rows and authorized
            // actions written during that pass.
            writer.writeParam("pActItmId", (String[]) work.get(WORK_ACTIONBTNIDS));
            writer.writeParam("pActPopId", tableWidget.getPrefixedId("tpopact_"));
            writer.writeParam("pActLink", (String[]) work.get(WORK_ACTIONLINKS));
            writer.writeCommandURLParam("pCmdURL");
            writer.writeParam("pContId", tableWidget.getContainerId());
            // Outside form mode only one mode parameter is sent, checked in order: view URL, then
            // toggle, then buttons.
            if (!formMode) {
                if (viewOnly) {
                    StringBuilder sb = new StringBuilder();
                    // The view URL uses the replace action type, with the table's view path
                    // resolved against the applet service component name.
                    sb.append(PathActionType.REPLACE.toString().toLowerCase()).append("/");
                    writer.writeContextURL(sb, PathUtils.setPathVariable(table.getViewPath(),
                            table.getAppletServiceCompName()));
                    writer.writeParam("pActViw", sb.toString());
                } else if (toggle) {
                    writer.writeParam("pActTgl", toggle);
                } else if (buttons) {
                    writer.writeParam("pActBtns", buttons);
                }
            }
            writer.endFunction();

            // Pagination behavior
            if (!formMode && tableWidget.isPagination()) {
                doWritePaginationBehavior(writer, tableWidget.getId(), tableWidget.getContainerId(), table);
            }
        }
    }
}

package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.business.B2CApplicationModuleService;
import com.solvovel.enterprise.b2c.application.data.AbstractTable;
import com.solvovel.enterprise.b2c.application.web.ui.widgets.AbstractTableWidget;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.util.StringUtils;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

/**
 * Abstract table widget writer. Writes the links and the pagination parts that table writers share.
 * Pagination controls are named after the widget id: "_pfb", "_pb", "_pf" and "_pff" for the
 * fast backward, backward, forward and fast forward buttons, "_pg" plus the page number (from 1)
 * for page links and "_popt" plus the option index for view options.
 */
public abstract class AbstractTableWriter extends AbstractControlWriter {

    /**
     * Number of page links shown around the current page.
     */
    private static final int PAGE_LINKS = 5;

    @Configurable
    private B2CApplicationModuleService applicationModuleService;

    protected final B2CApplicationModuleService application() {
        return applicationModuleService;
    }

    protected void writeLink(ResponseWriter writer, String id, String styleClass, String style, String caption)
            throws UnifyException {
        writer.write("<a");
        writeTagId(writer, id);
        if (styleClass != null) {
            writeTagStyleClass(writer, styleClass);
        }

        if (style != null) {
            writeTagStyle(writer, style);
        }

        writer.write(">");
        writer.writeWithHtmlEscape(caption);
        writer.write("</a>");
    }

    /**
     * Writes the range of items on the current page against the total, for example "21 - 30 /
     * 95", followed by the widget's view options, if any. Options are given as a comma separated
     * list of view names.
     */
    protected void doWritePaginationHeader(ResponseWriter writer, AbstractTableWidget tableWidget,
            AbstractTable<?> table) throws UnifyException {
        writer.write("<div class=\"bcpaghdr\">");
        writer.write("<span class=\"bcpagcnt\">");
        final int total = table.getTotalItemCount();
        final int first = total == 0 ? 0 : table.getCurrentPage() * table.getItemsPerPage() + 1;
        writer.write(first).write(" - ").write(total == 0 ? 0 : first + table.getItemCount() - 1);
        writer.write(" / ").write(total);
        writer.write("</span>");
        String[] options = getOptions(tableWidget);
        if (options.length > 0) {
            final String optPrefix = tableWidget.getId() + "_popt";
            writer.write("<span class=\"bcpagopt\">");
            for (int i = 0; i < options.length; i++) {
                writeLink(writer, optPrefix + i,
                        options[i].equals(table.getView()) ? "ui-link bcpagsel" : "ui-link bcpagnrm", null,
                        options[i]);
            }
            writer.write("</span>");
        }

        writer.write("</div>");
    }

    /**
     * Writes the navigation buttons with up to five page links around the current page.
     */
    protected void doWritePaginationFooter(ResponseWriter writer, String id, AbstractTable<?> table)
            throws UnifyException {
        writer.write("<div class=\"bcpagftr\">");
        writePaginationButton(writer, id + "_pfb", "angle-double-left", table.isFirstPage());
        writePaginationButton(writer, id + "_pb", "angle-left", table.isFirstPage());
        final int[] range = getPageRange(table);
        for (int page = range[0]; page <= range[1]; page++) {
            writeLink(writer, id + "_pg" + page,
                    page == table.getCurrentPage() + 1 ? "ui-link bcpagsel" : "ui-link bcpagnrm", null,
                    String.valueOf(page));
        }

        writePaginationButton(writer, id + "_pf", "angle-right", table.isLastPage());
        writePaginationButton(writer, id + "_pff", "angle-double-right", table.isLastPage());
        writer.write("</div>");
    }

    /**
     * Rigs the pagination controls to the widget commands fastBackward, backward, forward,
     * fastForward, setPage (target is the page number from 1) and options (target is the view
     * name).
     */
    protected void doWritePaginationBehavior(ResponseWriter writer, String id, String contId,
            AbstractTable<?> table) throws UnifyException {
        final int[] range = getPageRange(table);
        writer.beginFunction("bux.rigPagination");
        writer.writeParam("pId", id);
        writer.writeParam("pContId", contId);
        writer.writeCommandURLParam("pCmdURL");
        writer.writeParam("pFirst", table.isFirstPage());
        writer.writeParam("pLast", table.isLastPage());
        writer.writeParam("pPgStart", range[0]);
        writer.writeParam("pPgEnd", range[1]);
        writer.endFunction();
    }

    private void writePaginationButton(ResponseWriter writer, String id, String symbol, boolean disabled)
            throws UnifyException {
        writer.write("<button type=\"button\"");
        writeTagId(writer, id);
        writeTagStyleClass(writer, "ui-button bcpagbtn");
        if (disabled) {
            writer.write(" disabled");
        }

        writer.write(">");
        writeFontIcon(writer, symbol);
        writer.write("</button>");
    }

    /**
     * First and last page numbers (from 1) of the page links; the last is below the first when
     * there are no pages.
     */
    private int[] getPageRange(AbstractTable<?> table) {
        final int totalPages = table.getTotalPages();
        int start = Math.max(1, table.getCurrentPage() + 1 - PAGE_LINKS / 2);
        final int end = Math.min(totalPages, start + PAGE_LINKS - 1);
        start = Math.max(1, Math.min(start, end - PAGE_LINKS + 1));
        return new int[] { start, end };
    }

    private String[] getOptions(AbstractTableWidget tableWidget) throws UnifyException {
        String options = tableWidget.getOptions();
        return StringUtils.isBlank(options) ? new String[0] : StringUtils.commaSplit(options);
    }
}

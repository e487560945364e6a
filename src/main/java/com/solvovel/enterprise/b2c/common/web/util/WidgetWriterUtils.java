/*
 * Static helper that maps bux JavaScript function names to short aliases through the widget writer
 * utilities; it cannot be instantiated.
 */
package com.solvovel.enterprise.b2c.common.web.util;

import com.tcdng.unify.web.ui.util.WriterUtils;

/**
 * Widget writer utilities.
 * 
 *
 */
public final class WidgetWriterUtils {

    private WidgetWriterUtils() {

    }
    
    /**
     * Each call re-registers the same six fixed name-to-alias pairs.
     */
    public static void registerJSAliases() {
        WriterUtils.registerJSAlias("bux.rigTable", "bux01");
        WriterUtils.registerJSAlias("bux.rigPopupWinText", "bux02");
        WriterUtils.registerJSAlias("bux.rigPagination", "bux03");
        WriterUtils.registerJSAlias("bux.rigHints", "bux04");
        WriterUtils.registerJSAlias("bux.rigFileUploadItems", "bux05");
        WriterUtils.registerJSAlias("bux.rigVertMenu", "bux06");
    }

}

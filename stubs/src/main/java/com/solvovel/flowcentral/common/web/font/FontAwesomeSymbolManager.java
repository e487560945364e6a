// Stand-in for the platform's font symbol manager: resolves the pages' icon names to Font Awesome code points and serves the Font Awesome solid webfont.
package com.solvovel.flowcentral.common.web.font;

import java.util.Collections;
import java.util.List;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.font.AbstractFontSymbolManager;

/**
 * Font symbol manager for the icons named by the pages, menus and tiles. The font file is read
 * from the Font Awesome webjar on the class path.
 */
@Component("fontawesome-fontsymbolmanager")
public class FontAwesomeSymbolManager extends AbstractFontSymbolManager {

    private static final List<String> FONT_RESOURCES = Collections
            .singletonList("META-INF/resources/webjars/font-awesome/5.15.4/webfonts/fa-solid-900.woff");

    public FontAwesomeSymbolManager() {
        registerSymbol("angle-double-left", "f100");
        registerSymbol("angle-double-right", "f101");
        registerSymbol("angle-down", "f107");
        registerSymbol("angle-left", "f104");
        registerSymbol("angle-right", "f105");
        registerSymbol("application", "f2d0");
        registerSymbol("code-branch", "f126");
        registerSymbol("ellipsis-vertical", "f142");
        registerSymbol("laptop-house", "e066");
        registerSymbol("table", "f0ce");
        registerSymbol("trash", "f1f8");
        registerSymbol("upload", "f093");
        registerSymbol("user", "f007");
        registerSymbol("user-cog", "f4fe");
        registerSymbol("user-tag", "f507");
    }

    @Override
    public List<String> getFontResources() throws UnifyException {
        return FONT_RESOURCES;
    }

    @Override
    public List<String> getRegularFontResources() throws UnifyException {
        return Collections.emptyList();
    }

    @Override
    public String resolveSymbolHtmlHexCode(String symbolName) throws UnifyException {
        // An icon name outside the list shows the generic application icon.
        String code = super.resolveSymbolHtmlHexCode(symbolName);
        return code != null ? code : super.resolveSymbolHtmlHexCode("application");
    }
}

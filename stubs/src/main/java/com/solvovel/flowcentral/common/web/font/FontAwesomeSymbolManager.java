// Stand-in for the platform's font symbol manager: resolves the icon names the pages use to Font Awesome code points.
package com.solvovel.flowcentral.common.web.font;

import java.util.Collections;
import java.util.List;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.web.font.AbstractFontSymbolManager;

/**
 * Font symbol manager for the icons named by the pages, menus and tiles. No font file is served,
 * so the browser shows each icon with whatever icon font the page's style sheets bring.
 */
@Component("fontawesome-fontsymbolmanager")
public class FontAwesomeSymbolManager extends AbstractFontSymbolManager {

    public FontAwesomeSymbolManager() {
        registerSymbol("application", "f2d0");
        registerSymbol("code-branch", "f126");
        registerSymbol("ellipsis-vertical", "f142");
        registerSymbol("laptop-house", "e066");
        registerSymbol("table", "f0ce");
        registerSymbol("upload", "f093");
        registerSymbol("user", "f007");
        registerSymbol("user-cog", "f4fe");
        registerSymbol("user-tag", "f507");
    }

    @Override
    public List<String> getFontResources() throws UnifyException {
        return Collections.emptyList();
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

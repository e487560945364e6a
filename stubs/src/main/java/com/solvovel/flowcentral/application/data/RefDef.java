// Stand-in for the platform's reference definition: how rows of an entity are listed and described.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.common.util.StringToken;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.StringUtils;

import java.util.List;

/**
 * Reference definition.
 */
public class RefDef {

    private final String entity;

    private final String searchField;

    private final List<StringToken> listFormat;

    private final Long id;

    private final long version;

    /**
     * Only entity, search field, list format, id and version are kept; the platform's reference
     * definition also keeps and exposes the other arguments.
     */
    public RefDef(String entity, String orderField, String searchField, String searchTable, String selectHandler,
            String listDescFormat, String filterGenerator, List<StringToken> listFormat, String longName,
            String description, Long id, long version) {
        this.entity = entity;
        this.searchField = searchField;
        this.listFormat = listFormat;
        this.id = id;
        this.version = version;
    }

    public String getEntity() {
        return entity;
    }

    public String getSearchField() {
        return searchField;
    }

    public boolean isWithSearchField() {
        return !StringUtils.isBlank(searchField);
    }

    public List<StringToken> getListFormat() {
        return listFormat;
    }

    public boolean isWithListFormat() {
        return !DataUtils.isBlank(listFormat);
    }

    public Long getId() {
        return id;
    }

    public long getVersion() {
        return version;
    }
}

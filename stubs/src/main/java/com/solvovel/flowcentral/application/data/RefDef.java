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

    private final String orderField;

    private final String searchField;

    private final String searchTable;

    private final String selectHandler;

    private final String listDescFormat;

    private final String filterGenerator;

    private final List<StringToken> listFormat;

    private final String longName;

    private final String description;

    private final Long id;

    private final long version;

    public RefDef(String entity, String orderField, String searchField, String searchTable, String selectHandler,
            String listDescFormat, String filterGenerator, List<StringToken> listFormat, String longName,
            String description, Long id, long version) {
        this.entity = entity;
        this.orderField = orderField;
        this.searchField = searchField;
        this.searchTable = searchTable;
        this.selectHandler = selectHandler;
        this.listDescFormat = listDescFormat;
        this.filterGenerator = filterGenerator;
        this.listFormat = listFormat;
        this.longName = longName;
        this.description = description;
        this.id = id;
        this.version = version;
    }

    public String getEntity() {
        return entity;
    }

    public String getOrderField() {
        return orderField;
    }

    public String getSearchField() {
        return searchField;
    }

    public boolean isWithSearchField() {
        return !StringUtils.isBlank(searchField);
    }

    public String getSearchTable() {
        return searchTable;
    }

    public String getSelectHandler() {
        return selectHandler;
    }

    public String getListDescFormat() {
        return listDescFormat;
    }

    public String getFilterGenerator() {
        return filterGenerator;
    }

    public List<StringToken> getListFormat() {
        return listFormat;
    }

    public boolean isWithListFormat() {
        return !DataUtils.isBlank(listFormat);
    }

    public String getLongName() {
        return longName;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public long getVersion() {
        return version;
    }
}

// Stand-in for the platform's filter definition: conditions on entity fields that make up one restriction.
package com.solvovel.flowcentral.application.data;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.FilterConditionType;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.data.ValueStoreReader;
import com.tcdng.unify.core.util.DataUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Filter definition.
 */
public class FilterDef {

    private final List<FilterRestrictionDef> restrictionList;

    public FilterDef(List<FilterRestrictionDef> restrictionList) {
        this.restrictionList = Collections.unmodifiableList(restrictionList);
    }

    /**
     * Returns the conjunction of this filter's conditions, each parameter converted to the type of
     * its entity field. A parameter value "$now" stands for the given time.
     */
    public Restriction getRestriction(EntityDef entityDef, ValueStoreReader reader, Date now) throws UnifyException {
        And and = new And();
        for (FilterRestrictionDef restrictionDef : restrictionList) {
            Class<?> type = entityDef.getFieldDef(restrictionDef.getField()).getDataType().dataType().javaClass();
            and.add(restrictionDef.getType().createSimpleCriteria(restrictionDef.getField(),
                    convert(type, restrictionDef.getParamA(), now), convert(type, restrictionDef.getParamB(), now)));
        }

        return and;
    }

    private Object convert(Class<?> type, String param, Date now) throws UnifyException {
        if ("$now".equals(param)) {
            return now;
        }

        return param != null ? DataUtils.convert(type, param) : null;
    }

    public static class FilterRestrictionDef {

        private final String field;

        private final FilterConditionType type;

        private final String paramA;

        private final String paramB;

        public FilterRestrictionDef(String field, FilterConditionType type, String paramA, String paramB) {
            this.field = field;
            this.type = type;
            this.paramA = paramA;
            this.paramB = paramB;
        }

        public String getField() {
            return field;
        }

        public FilterConditionType getType() {
            return type;
        }

        public String getParamA() {
            return paramA;
        }

        public String getParamB() {
            return paramB;
        }
    }
}

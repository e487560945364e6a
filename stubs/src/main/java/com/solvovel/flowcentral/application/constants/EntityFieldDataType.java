// Stand-in for the platform's entity field data type: the kind of an entity field, mapped to a Unify data type.
package com.solvovel.flowcentral.application.constants;

import com.tcdng.unify.core.constant.DataType;

/**
 * Entity field data type.
 */
public enum EntityFieldDataType {

    CHAR(DataType.CHAR),
    BOOLEAN(DataType.BOOLEAN),
    SHORT(DataType.SHORT),
    INTEGER(DataType.INTEGER),
    LONG(DataType.LONG),
    FLOAT(DataType.FLOAT),
    DOUBLE(DataType.DOUBLE),
    DECIMAL(DataType.DECIMAL),
    DATE(DataType.DATE),
    TIMESTAMP(DataType.TIMESTAMP),
    TIMESTAMP_UTC(DataType.TIMESTAMP_UTC),
    CLOB(DataType.CLOB),
    BLOB(DataType.BLOB),
    STRING(DataType.STRING);

    private final DataType dataType;

    private EntityFieldDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType dataType() {
        return dataType;
    }

    public static EntityFieldDataType fromDataType(DataType dataType) {
        return dataType != null ? valueOf(dataType.name()) : STRING;
    }
}

/*
 * Contract for picking a display color for a table row from its table name and row values, empty
 * when none applies.
 */
package com.solvovel.enterprise.b2c.shared.business;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStore;

import java.util.Optional;

/**
 * Backend utility.
 *
 */
public interface BackendUtilities extends UnifyComponent {

    Optional<String> getTableRowColor(String tableName, ValueStore valueStore) throws UnifyException;
}

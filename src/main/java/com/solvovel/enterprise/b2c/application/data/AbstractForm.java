/*
 * Holds one item being edited in a UI form with its mode, per-field display states, field errors
 * and a single form message, all laid out by a FormDef. Callers set or create the item, pick a
 * mode, then call validate. Validation clears old errors and the message, then checks each grid
 * cell of each section through the FormDef. Only when that finds nothing does it ask the remote
 * validator. Field errors are keyed by field name and read back by section, row and column through
 * getErrors. The value store sent to remote validation is built lazily from the item and dropped
 * whenever the item changes.
 */
package com.solvovel.enterprise.b2c.application.data;

import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormFieldDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormSectionDef;
import com.solvovel.enterprise.b2c.shared.validation.ValidationContext;
import com.solvovel.enterprise.data.common.entity.validation.Validation;
import com.solvovel.enterprise.data.common.entity.validation.ValidationFieldError;
import com.solvovel.enterprise.data.common.entity.validation.ValidationFormError;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.message.MessageResolver;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.web.ui.widget.data.Hint;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract implementation of a UI form.
 *
 * @param <T>
 *                the type for an instance in this form.
 */
public abstract class AbstractForm<T> {
	/**
	 * Class that createNewItem instantiates reflectively to get a fresh item.
	 */
	private final Class<? extends T> itemClass;

	private final FormDef formDef;

	/**
	 * Null until setMode is called; while null every isX check is false, so getTitle falls through
	 * to the view title.
	 */
	private FormMode mode;

	private FormMessage message;

	/**
	 * Maps a field name to its visible, editable and disabled flags; a field with no entry has no
	 * state, as isWithState reports.
	 */
	private Map<String, FieldState> fieldStates;

	/**
	 * Field name to its error messages; only fields with at least one error get an entry.
	 */
	private Map<String, List<String>> errors;

	/**
	 * Cached view of the item; setItem clears it so the next getValueStore rebuilds it for the new
	 * item.
	 */
	private ValueStore valueStore;

	protected T item;

	public enum FormMode {
		CREATE, VIEW, UPDATE, DELETE;
	}

	/**
	 * Both maps are created here so getState, getErrors and setError never meet a null map.
	 */
	public AbstractForm(FormDef formDef, Class<? extends T> itemClass) {
		this.itemClass = itemClass;
		this.formDef = formDef;
		clearErrors();
		clearStates();
	}

	public String getTitle() {
		return isCreate() ? formDef.getCreateTitle()
				: isUpdate() ? formDef.getEditTitle() : isDelete() ? formDef.getDeleteTitle() : formDef.getViewTitle();
	}

	public Class<? extends T> getItemClass() {
		return itemClass;
	}

	public FormDef getFormDef() {
		return formDef;
	}

	public T getItem() {
		return item;
	}

	/**
	 * The argument only fixes the return type; no check is made, so a wrong class fails as a
	 * ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	public <U extends T> U getItem(Class<U> itemClass) {
		return (U) item;
	}

	public void setItem(T item) {
		this.item = item;
		this.valueStore = null;
	}

	public boolean isCreate() {
		return FormMode.CREATE.equals(mode);
	}

	public boolean isUpdate() {
		return FormMode.UPDATE.equals(mode);
	}

	public boolean isView() {
		return FormMode.VIEW.equals(mode);
	}

	public boolean isDelete() {
		return FormMode.DELETE.equals(mode);
	}

	public FormMode getMode() {
		return mode;
	}

	/**
	 * Null is stored as VIEW.
	 */
	public void setMode(FormMode mode) {
		this.mode = mode == null ? FormMode.VIEW : mode;
	}

	/**
	 * An item that is already a ValueStore is used as is, and any other item is wrapped in a
	 * BeanValueStore; with no item this returns null.
	 */
	public ValueStore getValueStore() {
		if (valueStore == null && item != null) {
			this.valueStore = item instanceof ValueStore ? (ValueStore) item : new BeanValueStore(item);
		}

		return valueStore;
	}

	public void clearStates() {
		fieldStates = new HashMap<String, FieldState>();
	}

	/**
	 * Each setState overload replaces any earlier state for the same field, so the last call wins.
	 */
	public void setState(String fieldName, boolean visible, boolean editable, boolean disabled) {
		fieldStates.put(fieldName, new FieldState(visible, editable, disabled));
	}

	public void setState(String[] fieldNames, boolean visible, boolean editable, boolean disabled) {
		for (String fieldName : fieldNames) {
			fieldStates.put(fieldName, new FieldState(visible, editable, disabled));
		}
	}

	public void setState(List<String> fieldNames, boolean visible, boolean editable, boolean disabled) {
		for (String fieldName : fieldNames) {
			fieldStates.put(fieldName, new FieldState(visible, editable, disabled));
		}
	}

	public FieldState getState(String fieldName) {
		return fieldStates.get(fieldName);
	}

	public boolean isWithState(String fieldName) {
		return fieldStates.containsKey(fieldName);
	}

	public void showMessage(Hint.MODE mode, String messageKey, Object... params) throws UnifyException {
		this.message = new FormMessage(mode, messageKey, params);
	}

	public void clearMessage() {
		this.message = null;
	}

	public boolean isWithMessage() {
		return message != null;
	}

	public FormMessage getMessage() {
		return message;
	}

	/**
	 * Finds the field at that grid cell of the section, then its errors by field name; a field
	 * without errors gives an empty list, not null.
	 */
	public List<String> getErrors(int section, int row, int col) {
		FormFieldDef formFieldDef = formDef.getFormSectionDef(section).getFieldDef(row, col);
		List<String> _errors = errors.get(formFieldDef.getFieldName());
		return _errors == null ? Collections.emptyList() : _errors;
	}

	public void clearErrors() {
		errors = new HashMap<String, List<String>>();
	}

	/**
	 * Going through setItem also drops the cached value store, so one built for the previous item
	 * is never reused.
	 */
	public T createNewItem() throws UnifyException {
		setItem(ReflectUtils.newInstance(itemClass));
		return item;
	}

	/**
	 * Message and errors are cleared first so results never mix with an earlier run; with no item
	 * the cell checks are skipped.
	 */
	public boolean validate(ValidationContext ctx) throws UnifyException {
		clearMessage();
		clearErrors();
		if (item != null) {
			// Standard field validation
			int sections = formDef.getSectionCount();
			for (int section = 0; section < sections; section++) {
				FormSectionDef formSectionDef = formDef.getFormSectionDef(section);
				int rows = formSectionDef.getRows();
				int cols = formSectionDef.getColumns();
				for (int row = 0; row < rows; row++) {
					for (int col = 0; col < cols; col++) {
						// Every row and column cell of the section is checked, with the FormDef
						// doing the actual field validation.
						List<String> _errors = formDef.validateField(ctx, item, section, row, col);
						if (!DataUtils.isBlank(_errors)) {
							errors.put(formSectionDef.getFieldDef(row, col).getFieldName(), _errors);
						}
					}
				}
			}
		}

		// Runs only when the form def asks for remote validation and the local checks found no
		// errors; any mode other than UPDATE is sent as CREATE.
		if (formDef.isRemoteValidation() && DataUtils.isBlank(errors)) {
			// Remote validation
			final Validation validation = ctx.validator().validate(isUpdate() ? "UPDATE" : "CREATE",
					formDef.getServiceId(), formDef.getFormName(), formDef.getEntityName(), getValueStore());

			if (!DataUtils.isBlank(validation.getFormErrors())) {
				// Only the first form error is shown, and its type must be the exact name of a
				// Hint.MODE constant, since valueOf throws otherwise.
				ValidationFormError error = validation.getFormErrors().get(0);
				showMessage(Hint.MODE.valueOf(error.getType()), error.getMessage());
			}

			if (!DataUtils.isBlank(validation.getFieldErrors())) {
				for (ValidationFieldError error : validation.getFieldErrors()) {
					errors.put(error.getFieldName(), error.getMessages());
				}
			}
		}

		// Only field errors decide the result, so a form message from the remote validator alone
		// still returns true.
		return DataUtils.isBlank(errors);
	}

	/**
	 * Replaces any existing errors for the field with a single message resolved for the session
	 * with the given params.
	 */
	public void setError(MessageResolver messageResolver, String fieldName, String error, Object... params)
			throws UnifyException {
		errors.put(fieldName,
				Arrays.asList(new String[] { messageResolver.resolveSessionMessage(error, params) }));
	}
}

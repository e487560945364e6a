/*
 * Writes a form bound to a form widget, then the script for its field widgets. The structure pass
 * writes the optional message banner, then each section's label and a rows-by-columns table whose
 * cells hold the field widget at that position. Before each field is written, its state is applied
 * and its value store is chosen. The visibility set during the structure pass also decides whether
 * the behavior pass writes that field's script, so the structure pass has to run first. Picture
 * fields that name an upload handler get a wrapping store, which saves uploads through the handler
 * and keeps only the returned source ID in the form bean.
 */
package com.solvovel.enterprise.b2c.application.web.ui.writers;

import com.solvovel.enterprise.b2c.application.data.AbstractForm;
import com.solvovel.enterprise.b2c.application.data.FieldState;
import com.solvovel.enterprise.b2c.application.data.FormMessage;
import com.solvovel.enterprise.b2c.application.web.ui.widgets.FormWidget;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormFieldDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormSectionDef;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Writes;
import com.tcdng.unify.core.data.BeanValueStore;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.data.ValueStore;
import com.tcdng.unify.core.format.Formatter;
import com.tcdng.unify.core.resource.AbstractPictureHandler;
import com.tcdng.unify.web.ui.widget.EventHandler;
import com.tcdng.unify.web.ui.widget.ResponseWriter;
import com.tcdng.unify.web.ui.widget.Widget;
import com.tcdng.unify.web.ui.widget.control.Picture;
import com.tcdng.unify.web.ui.widget.writer.AbstractControlWriter;

import java.util.Date;

/**
 * Form widget writer. Writes the form message, then each section as a grid of captioned fields
 * with their help and errors. Field states hide, lock or disable single fields.
 */
@Writes(FormWidget.class)
@Component("bc-form-writer")
public class FormWriter extends AbstractControlWriter {

    @Override
    protected void doWriteStructureAndContent(ResponseWriter writer, Widget widget) throws UnifyException {
        FormWidget formWidget = (FormWidget) widget;
        writer.write("<div");
        writeTagAttributes(writer, formWidget);
        writer.write(">");
        AbstractForm<?> form = formWidget.getForm();
        if (form != null) {
            // The banner's border and background take the normal and light colors of the message's
            // mode.
            if (form.isWithMessage()) {
                FormMessage message = form.getMessage();
                writer.write("<div class=\"bcfrmmsg\" style=\"border-color:").write(message.getMode().normal())
                        .write(";background-color:").write(message.getMode().light()).write(";\">");
                writer.writeWithHtmlEscape(resolveSessionMessage(message.getMessageKey(), message.getParams()));
                writer.write("</div>");
            }

            // Read once per pass: every plain field shares the form's store, while picture fields
            // may get a wrapper around its value object.
            final ValueStore valueStore = form.getValueStore();
            final FormDef formDef = form.getFormDef();
            final int sections = formDef.getSectionCount();
            for (int section = 0; section < sections; section++) {
                FormSectionDef formSectionDef = formDef.getFormSectionDef(section);
                writer.write("<div class=\"bcfrmsec\">");
                if (formSectionDef.isWithLabel()) {
                    writer.write("<div class=\"bcfrmseclbl\">");
                    writer.writeWithHtmlEscape(resolveSessionMessage(formSectionDef.getLabel()));
                    writer.write("</div>");
                }

                final int rows = formSectionDef.getRows();
                final int cols = formSectionDef.getColumns();
                writer.write("<table class=\"bcfrmtbl\">");
                for (int row = 0; row < rows; row++) {
                    writer.write("<tr>");
                    for (int col = 0; col < cols; col++) {
                        // The cell width is an integer percentage, so 3 columns give 33 percent
                        // per cell.
                        writer.write("<td style=\"width:").write(100 / cols).write("%;\">");
                        FormWidget.WidgetItem widgetItem = formWidget.getWidgetItem(section, row, col);
                        // Empty grid positions still get an empty cell, which keeps the table
                        // rectangular.
                        if (widgetItem != null) {
                            Widget chWidget = widgetItem.getWidget();
                            // The state is applied before the visibility check. The visibility set
                            // here is what the behavior pass later reads.
                            applyState(formWidget, form, widgetItem);
                            if (chWidget.isVisible()) {
                                FormFieldDef formFieldDef = formSectionDef.getFieldDef(row, col);
                                writer.write("<div class=\"bcfrmcap\">");
                                writer.writeWithHtmlEscape(resolveSessionMessage(formFieldDef.getCaption()));
                                // Required fields get an asterisk after the caption.
                                if (formFieldDef.isRequired()) {
                                    writer.write("<span class=\"bcfrmreq\">*</span>");
                                }
                                writer.write("</div>");

                                writer.write("<div class=\"bcfrmfld\">");
                                // The store is chosen each time the field is written, because a
                                // picture field may need a handler-backed wrapper instead of the
                                // form's store.
                                chWidget.setValueStore(getFieldValueStore(valueStore, chWidget));
                                writer.writeStructureAndContent(chWidget);
                                // The field is pushed with the form whenever the form is posted.
                                addPageAlias(formWidget.getId(), chWidget);
                                writer.write("</div>");

                                if (formFieldDef.isWithHelp()) {
                                    writer.write("<div class=\"bcfrmhlp\">");
                                    writer.writeWithHtmlEscape(resolveSessionMessage(formFieldDef.getHelp()));
                                    writer.write("</div>");
                                }

                                // Errors are looked up by grid position and written one div each,
                                // HTML-escaped as given, without message resolution.
                                for (String error : form.getErrors(section, row, col)) {
                                    writer.write("<div class=\"bcfrmerr\">");
                                    writer.writeWithHtmlEscape(error);
                                    writer.write("</div>");
                                }
                            }
                        }
                        writer.write("</td>");
                    }
                    writer.write("</tr>");
                }
                writer.write("</table>");
                writer.write("</div>");
            }
        }

        writer.write("</div>");
    }

    @Override
    protected void doWriteBehavior(ResponseWriter writer, Widget widget, EventHandler[] handlers) throws UnifyException {
        super.doWriteBehavior(writer, widget, handlers);
        FormWidget formWidget = (FormWidget) widget;
        AbstractForm<?> form = formWidget.getForm();
        if (form != null) {
            final ValueStore valueStore = form.getValueStore();
            final FormDef formDef = form.getFormDef();
            final int sections = formDef.getSectionCount();
            for (int section = 0; section < sections; section++) {
                FormSectionDef formSectionDef = formDef.getFormSectionDef(section);
                final int rows = formSectionDef.getRows();
                final int cols = formSectionDef.getColumns();
                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < cols; col++) {
                        FormWidget.WidgetItem widgetItem = formWidget.getWidgetItem(section, row, col);
                        // Fields hidden by applyState in the structure pass get no script.
                        if (widgetItem != null && widgetItem.getWidget().isVisible()) {
                            Widget chWidget = widgetItem.getWidget();
                            // The store is bound again, so the behavior output reads the same
                            // values as the structure output.
                            chWidget.setValueStore(getFieldValueStore(valueStore, chWidget));
                            writer.writeBehavior(chWidget);
                        }
                    }
                }
            }
        }
    }

    /**
     * A picture field with a handler gets a store in which its handler saves an uploaded picture
     * and the field keeps the saved picture's source ID; every other field gets the form's store.
     */
    private ValueStore getFieldValueStore(ValueStore valueStore, Widget chWidget) throws UnifyException {
        if (chWidget instanceof Picture) {
            String handler = chWidget.getUplAttribute(String.class, "handler");
            // Without a handler name or without a form store, the field falls back to the form's
            // store unchanged, which may be null.
            if (handler != null && valueStore != null) {
                // A new wrapper is built on every call, around the form's value object, with the
                // field's binding as the property to intercept.
                return new PictureValueStore(valueStore.getValueObject(), chWidget.getBinding(),
                        (AbstractPictureHandler) getComponent(handler));
            }
        }

        return valueStore;
    }

    /**
     * A field without a state follows the form widget. A state can only narrow that: hide the
     * field, make it read-only or disable it.
     */
    private void applyState(FormWidget formWidget, AbstractForm<?> form, FormWidget.WidgetItem widgetItem)
            throws UnifyException {
        FieldState state = form.getState(widgetItem.getFieldName());
        Widget chWidget = widgetItem.getWidget();
        // Visible unless a state hides it. Editable only if both the form widget and the state
        // allow it. Disabled if either one disables it. For example, an editable form with the
        // state (true, false, false) gives a visible, read-only, enabled field.
        chWidget.setVisible(state == null || state.isVisible());
        chWidget.setEditable(formWidget.isEditable() && (state == null || state.isEditable()));
        chWidget.setDisabled(formWidget.isDisabled() || (state != null && state.isDisabled()));
    }

    /**
     * The picture control writes an uploaded picture's bytes into its binding and shows the image
     * it reads from there. Here the handler saves the bytes and the field keeps the returned source
     * ID, and the field reads as the handler set to that ID.
     */
    private static class PictureValueStore extends BeanValueStore {

        /**
         * The one property this store intercepts. Every other property passes straight through to
         * the bean.
         */
        private final String fieldName;

        /**
         * A component looked up by name. The same instance is pointed at a source ID on each read
         * of the field and on each upload.
         */
        private final AbstractPictureHandler handler;

        public PictureValueStore(Object bean, String fieldName, AbstractPictureHandler handler) {
            super(bean);
            this.fieldName = fieldName;
            this.handler = handler;
        }

        @Override
        protected Object doRetrieve(String property) throws UnifyException {
            // The raw stored value is read first. For the intercepted property, this value is the
            // saved picture's source ID.
            Object val = super.doRetrieve(property);
            if (fieldName.equals(property)) {
                // The handler itself is returned in place of the ID, already pointed at that ID,
                // so the picture control reads the image through the handler.
                handler.setSourceId(val);
                return handler;
            }

            return val;
        }

        @Override
        protected void doStore(String property, Object value, Formatter<?> formatter) throws UnifyException {
            // Only byte arrays are intercepted. Any other value stored to this property, such as a
            // source ID, is stored as is.
            if (fieldName.equals(property) && value instanceof byte[]) {
                // Before saving, the handler is pointed at the source ID currently stored in the
                // bean.
                handler.setSourceId(super.doRetrieve(property));
                // One timestamp fills both date arguments of the uploaded file.
                Date now = new Date();
                // The value returned by the handler replaces the bytes, so the bean never receives
                // the raw image data.
                value = handler.save(new UploadedFile(property, now, now, (byte[]) value));
            }

            // Every write, intercepted or not, ends in the bean store's own doStore with the
            // original formatter.
            super.doStore(property, value, formatter);
        }
    }
}

/*
 * Describes one action offered on a form: its name, display label, symbol and style class, and
 * whether the form is to be validated for this action. All values are fixed by the constructor.
 */
package com.solvovel.enterprise.b2c.shared.data;

/**
 * Form action definition.
 *
 */
public class FormActionDef {

    private String name;
    
    private String label;

    private String symbol;
    
    private String styleClass;

    /**
     * Read through isValidateForm; the class itself does not perform any validation.
     */
    private boolean validateForm;

    public FormActionDef(String name, String label, String symbol, String styleClass, boolean validateForm) {
        this.name = name;
        this.label = label;
        this.symbol = symbol;
        this.styleClass = styleClass;
        this.validateForm = validateForm;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public boolean isValidateForm() {
        return validateForm;
    }

}

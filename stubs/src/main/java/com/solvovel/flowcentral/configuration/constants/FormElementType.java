// Stand-in for the platform's form element type: the kinds of element a portal form is built from.
package com.solvovel.flowcentral.configuration.constants;

/**
 * Form element type.
 * 
 */
public enum FormElementType {

    TAB,
    SECTION,
    FIELD;
}

/*
 * Requires a first character other than a slash, then no whitespace after it; an empty string
 * fails.
 */
package com.solvovel.enterprise.b2c.application.validation;

/**
 * Folder name validator.
 * 
 *
 */
public class FolderValidator extends AbstractRegexValidator {

    public static final FolderValidator INSTANCE = new FolderValidator();
    
    private FolderValidator() {
        super("^[^/][^\\s]*$", "$m{application.validation.folder}");
    }
}

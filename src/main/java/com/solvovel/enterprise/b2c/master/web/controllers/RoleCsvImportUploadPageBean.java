/*
 * Supplies the fixed texts, navigation paths and reader name for the role CSV upload screen,
 * passing them once to the shared upload bean. The edit path equals the route of
 * RoleCsvImportUploadPageController and the search path equals the route of RoleSearchController,
 * so changing either route means changing it here too.
 */
package com.solvovel.enterprise.b2c.master.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractCsvImportUploadPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.CsvImportUploadDef;

/**
 * Role CSV import upload page bean.
 */
public class RoleCsvImportUploadPageBean extends AbstractCsvImportUploadPageBean
{

    private static final CsvImportUploadDef ROLE_UPLOAD_FORM_DEF = CsvImportUploadDef.newBuilder("$m{administration.role.helptext.upload}")
            .createTitle("$m{administration.role.upload}").editTitle("$m{administration.role.edit}")
            .subTitle("$m{administration.role.subtitle}").searchPath("/fo/management/administration/roles")
            .editPath("/fo/management/administration/roles/upload").reader("role-csvuploadreader")
            .build();

    public RoleCsvImportUploadPageBean()
    {
        super(ROLE_UPLOAD_FORM_DEF);
    }

}

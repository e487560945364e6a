// Stand-in for the platform's data import task: imports the rows of an uploaded CSV file as records of an applet's entity.
package com.solvovel.flowcentral.application.tasks;

import com.solvovel.flowcentral.application.business.ApplicationModuleService;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.task.AbstractTask;
import com.tcdng.unify.core.task.TaskInput;
import com.tcdng.unify.core.task.TaskMonitor;

/**
 * Data import task. Parameters: entity (long name), uploadConfig (upload long name), uploadFile
 * and withHeaderFlag.
 */
@Component("application.importdata.task")
public class ImportDataTask extends AbstractTask {

    @Configurable
    private ApplicationModuleService applicationModuleService;

    @Override
    public void execute(TaskMonitor taskMonitor, TaskInput input) throws UnifyException {
        UploadedFile uploadFile = input.getParam(UploadedFile.class, "uploadFile");
        int count = applicationModuleService.importData(input.getParam(String.class, "entity"),
                input.getParam(String.class, "uploadConfig"), uploadFile.getData(),
                input.getParam(boolean.class, "withHeaderFlag"));
        taskMonitor.addMessage(resolveApplicationMessage("$m{application.importdata.completed}", count));
    }
}

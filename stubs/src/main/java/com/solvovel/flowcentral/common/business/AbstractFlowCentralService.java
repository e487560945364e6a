// Stand-in for the platform's base business service: Unify business service with the data environment, login id and module install hook.
package com.solvovel.flowcentral.common.business;

import com.solvovel.flowcentral.configuration.data.ModuleInstall;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.SessionContext;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UserToken;
import com.tcdng.unify.core.annotation.Periodic;
import com.tcdng.unify.core.annotation.PeriodicType;
import com.tcdng.unify.core.application.InstallationContext;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.criterion.Update;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.task.TaskMonitor;
import com.tcdng.unify.core.util.CalendarUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Convenient abstract base class for FlowCentral services.
 * 
 */
public abstract class AbstractFlowCentralService extends AbstractBusinessService implements FlowCentralService {

    /**
     * Minutes a kept-safe date field is set ahead of now. Kept-safe rows are refreshed well
     * before that, while they still match their query.
     */
    private static final int KEEP_SAFE_MINUTES = 5;

    private final List<KeepSafe> keepSafeList = new CopyOnWriteArrayList<KeepSafe>();

    private Environment environment;

    @Override
    public void installFeatures(InstallationContext ctx, List<ModuleInstall> moduleInstallList)
            throws UnifyException {
        for (ModuleInstall moduleInstall : moduleInstallList) {
            logInfo("Installing module features of [{0}]...", getName());
            doInstallModuleFeatures(ctx, moduleInstall);
        }
    }

    /**
     * Refreshes the date field of every kept-safe query that still matches records, and forgets
     * the queries that match none.
     */
    @Periodic(PeriodicType.SLOWER)
    public void refreshKeepSafe(TaskMonitor taskMonitor) throws UnifyException {
        for (KeepSafe keepSafe : keepSafeList) {
            if (environment().exists(keepSafe.query)) {
                updateKeepSafe(keepSafe);
            } else {
                keepSafeList.remove(keepSafe);
            }
        }
    }

    protected Environment environment() throws UnifyException {
        if (environment == null) {
            environment = new Environment(db());
        }

        return environment;
    }

    /**
     * Returns the login ID of the current session user, or null when there is none.
     */
    protected String getUserLoginId() throws UnifyException {
        SessionContext sessionContext = getSessionContext();
        UserToken userToken = sessionContext != null ? sessionContext.getUserToken() : null;
        return userToken != null ? userToken.getUserLoginId() : null;
    }

    /**
     * Sets the date field of the records that match the query a little ahead of now, and keeps
     * setting it ahead for as long as they match, so that other threads and cluster nodes can tell
     * the records are still being worked on.
     */
    protected void keepThreadAndClusterSafe(String dateFieldName, Query<? extends Entity> query)
            throws UnifyException {
        KeepSafe keepSafe = new KeepSafe(dateFieldName, query);
        updateKeepSafe(keepSafe);
        keepSafeList.add(keepSafe);
    }

    protected abstract void doInstallModuleFeatures(InstallationContext ctx, ModuleInstall moduleInstall)
            throws UnifyException;

    private void updateKeepSafe(KeepSafe keepSafe) throws UnifyException {
        Date safeUntil = CalendarUtils.getDateWithOffset(getNow(), KEEP_SAFE_MINUTES * 60 * 1000);
        environment().updateAll(keepSafe.query, new Update().add(keepSafe.dateFieldName, safeUntil));
    }

    private static class KeepSafe {

        private final String dateFieldName;

        private final Query<? extends Entity> query;

        public KeepSafe(String dateFieldName, Query<? extends Entity> query) {
            this.dateFieldName = dateFieldName;
            this.query = query;
        }
    }
}

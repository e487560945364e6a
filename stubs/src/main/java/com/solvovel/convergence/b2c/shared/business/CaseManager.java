// Stand-in for the platform's case manager: raises, submits, recovers and deletes portal cases (the portal access service implements it).
package com.solvovel.convergence.b2c.shared.business;

import com.solvovel.convergence.b2c.shared.constants.CaseWorkflowType;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.data.ValueStoreReader;

/**
 * Case manager.
 */
public interface CaseManager extends UnifyComponent {

    Long createCase(Long caseWorkflowId) throws UnifyException;

    void submitCase(Long caseId) throws UnifyException;

    void recoverCase(Long caseId) throws UnifyException;

    void deleteCase(Long caseId) throws UnifyException;

    void updateCaseWorkRecId(String serviceId, String workflowName, Long caseId, Long workRecId,
            ValueStoreReader reader, CaseWorkflowType type) throws UnifyException;
}

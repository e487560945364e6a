// Stand-in for the platform's evaluation mode: the form action a validation is run for.
package com.solvovel.flowcentral.common.constants;

/**
 * Evaluation mode.
 * 
 */
public enum EvaluationMode {

    CREATE,
    UPDATE,
    DELETE;
}

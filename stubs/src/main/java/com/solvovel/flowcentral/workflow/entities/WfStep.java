// Stand-in for the platform's workflow step: a step of a workflow, named here only as a type.
package com.solvovel.flowcentral.workflow.entities;

/**
 * Workflow step.
 */
public class WfStep {

}

// Stand-in for the platform's workflow step: a named step of a workflow.
package com.solvovel.flowcentral.workflow.entities;

/**
 * Workflow step.
 */
public class WfStep {

    private String name;

    private String label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

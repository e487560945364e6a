// Stand-in for the platform's base workflow item entity: audited entity that workflows carry as work items.
package com.solvovel.flowcentral.common.entities;

/**
 * Base class for entities that are worked on in workflows.
 * 
 */
public abstract class BaseWorkEntity extends BaseAuditEntity {

}

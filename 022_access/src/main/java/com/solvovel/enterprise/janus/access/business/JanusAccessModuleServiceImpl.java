package com.solvovel.enterprise.janus.access.business;

import com.solvovel.enterprise.janus.access.constants.JanusAccessModuleNameConstants;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;

/**
 * Default janus access module service implementation.
 *
 */
@Transactional
@Component(JanusAccessModuleNameConstants.JANUS_ACCESS_MODULE_SERVICE)
public class JanusAccessModuleServiceImpl extends AbstractJanusAccessModuleService {

}

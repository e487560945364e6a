// Stand-in for the Unify menu detector that 4.1.6 lacks: a component that finds the menu of a request path.
package com.tcdng.unify.web.http;

import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.data.MenuDetectInfo;

/**
 * Menu detector.
 * 
 */
public interface MenuDetector extends UnifyComponent {

    /**
     * Detects the menu of a path.
     * 
     * @param path
     *            the request path
     * @return the detected menu, or null when the path belongs to no menu
     */
    MenuDetectInfo detectFromPath(String path) throws UnifyException;
}

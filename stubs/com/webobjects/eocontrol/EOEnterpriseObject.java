// Stand-in for WebObjects' EOEnterpriseObject.
package com.webobjects.eocontrol;

public interface EOEnterpriseObject {

  /**
   * Only valueForKey is declared here; WebObjects' interface declares many more methods.
   */
  Object valueForKey(String key);
}

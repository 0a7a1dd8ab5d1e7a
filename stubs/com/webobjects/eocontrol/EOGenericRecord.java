// Stand-in for WebObjects' EOGenericRecord: a record of values by key.
package com.webobjects.eocontrol;

import java.util.HashMap;

import com.webobjects.foundation.NSArray;

public class EOGenericRecord implements EOEnterpriseObject {

  private final HashMap<String, Object> _values = new HashMap<>();

  public Object storedValueForKey(String key) {
    return _values.get(key);
  }

  public void takeStoredValueForKey(Object value, String key) {
    _values.put(key, value);
  }

  /**
   * Reads only the stored value, unlike WebObjects, whose key-value coding first looks for an
   * accessor method.
   */
  public Object valueForKey(String key) {
    return storedValueForKey(key);
  }

  public void includeObjectIntoPropertyWithKey(Object object, String key) {
    NSArray array = _copyOfArrayForKey(key);
    array.add(object);
    takeStoredValueForKey(array, key);
  }

  public void excludeObjectFromPropertyWithKey(Object object, String key) {
    NSArray array = _copyOfArrayForKey(key);
    array.remove(object);
    takeStoredValueForKey(array, key);
  }

  // The arrays handed out stay as they are
  private NSArray _copyOfArrayForKey(String key) {
    NSArray array = (NSArray)storedValueForKey(key);
    return new NSArray(array == null ? new Object[0] : array.toArray());
  }
}

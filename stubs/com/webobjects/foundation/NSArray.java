// Stand-in for WebObjects' NSArray; valueForKey knows only "@avg.<key path>".
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.Arrays;

import com.webobjects.eocontrol.EOEnterpriseObject;

/**
 * Averages a dotted key path across its elements as a double, following each step through
 * valueForKey, and gives null when the array is empty.
 */
public class NSArray extends ArrayList<Object> {

  public NSArray(Object[] objects) {
    super(Arrays.asList(objects));
  }

  public Object valueForKey(String key) {
    String[] path = key.substring("@avg.".length()).split("\\.");
    double sum = 0;
    for (Object object : this) {
      for (String step : path) {
        object = ((EOEnterpriseObject)object).valueForKey(step);
      }
      sum += ((Number)object).doubleValue();
    }
    return isEmpty() ? null : sum / size();
  }
}

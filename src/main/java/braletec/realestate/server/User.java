/*
 * Base for user records: each new instance stores the code its subclass returns from _userType
 * under the userType key.
 */
package braletec.realestate.server;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class User extends EOGenericRecord {

  public static final String UserTypeKey = "userType";

  public static final Integer AgentUserType = 1;


  public User() {
    super();
    // Marks each new record with its kind of User.
    takeStoredValueForKey(_userType(), UserTypeKey);
  }

  // Enterprise Object Type
  abstract Integer _userType();
}

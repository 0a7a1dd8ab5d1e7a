// Does the part of the application that loads Agent.
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;

import braletec.realestate.server.Agent;

public class Example {

  public static void main(String[] args) {
    Agent agent = new Agent();
    agent.setRatings(new NSArray(new Object[0]));
    // A non-numeric argument makes Double.valueOf throw NumberFormatException before anything
    // prints.
    for (String number : args) {
      EOGenericRecord rating = new EOGenericRecord(), inner = new EOGenericRecord();
      inner.takeStoredValueForKey(Double.valueOf(number), "rating");
      // Nests the number two levels deep, reachable by the key path rating.rating.
      rating.takeStoredValueForKey(inner, "rating");
      agent.addToRatings(rating);
    }
    // The User constructor stored this value when the agent was built.
    System.out.println("user type: " + agent.storedValueForKey(Agent.UserTypeKey));
    System.out.println("average rating: " + agent.averageRating());
  }
}

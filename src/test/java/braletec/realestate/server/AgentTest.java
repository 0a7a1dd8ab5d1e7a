/*
 * Tests Agent using records nested two levels under "rating" keys, built by the rating helper,
 * covering the stored userType, photo replacement, edits to the to-many arrays and when the cached
 * average rating is recomputed.
 */
package braletec.realestate.server;

import static org.junit.Assert.*;

import org.junit.Test;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;

public class AgentTest {

  private static EOGenericRecord rating(int value) {
    EOGenericRecord rating = new EOGenericRecord(), inner = new EOGenericRecord();
    inner.takeStoredValueForKey(value, "rating");
    rating.takeStoredValueForKey(inner, "rating");
    return rating;
  }

  private static NSArray array(Object... objects) {
    return new NSArray(objects);
  }

  @Test
  public void newAgentIsMarkedAsAgentKindOfUser() {
    assertEquals(User.AgentUserType, new Agent().storedValueForKey("userType"));
  }

  @Test
  public void photoIsReplaced() {
    Agent agent = new Agent();
    // Any record serves as a photo; the rating helper is reused only to get distinct objects.
    EOGenericRecord photo = rating(1);
    agent.setPhoto(rating(2));
    agent.setPhoto(photo);
    assertSame(photo, agent.photo());
  }

  @Test
  public void toManyRelationshipsAreSetAddedToAndRemovedFrom() {
    Agent agent = new Agent();
    EOGenericRecord a = rating(1), b = rating(2), c = rating(3);
    agent.setCustomers(array(a));
    agent.setListings(array(b));
    agent.setRatings(array(c));
    agent.addToCustomers(b);
    agent.addToListings(c);
    agent.addToRatings(a);
    agent.removeFromCustomers(a);
    // Removing a, which listings never held, leaves the listings unchanged.
    agent.removeFromListings(a);
    agent.removeFromRatings(c);
    assertEquals(array(b), agent.customers());
    assertEquals(array(b, c), agent.listings());
    assertEquals(array(a), agent.ratings());
  }

  @Test
  public void averageRatingIsKeptUntilRatingsChange() {
    Agent agent = new Agent();
    EOGenericRecord two = rating(2);
    agent.setRatings(array());
    assertNull(agent.averageRating());
    // After a null result from no ratings, a direct write under RatingsKey still yields a fresh
    // average of 4.0, so a null average is not kept.
    agent.takeStoredValueForKey(array(rating(4)), Agent.RatingsKey);
    assertEquals(4.0, agent.averageRating());
    agent.addToRatings(two);
    assertEquals(3.0, agent.averageRating());
    // A direct write skips the relationship methods, so the kept average stays (4 + 2) / 2 = 3.0
    // until clearAverageRating runs.
    agent.takeStoredValueForKey(array(rating(1)), Agent.RatingsKey);
    assertEquals(3.0, agent.averageRating());
    agent.clearAverageRating();
    assertEquals(1.0, agent.averageRating());
    agent.setRatings(array(two));
    assertEquals(2.0, agent.averageRating());
    agent.removeFromRatings(two);
    assertNull(agent.averageRating());
  }
}

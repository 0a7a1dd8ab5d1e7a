package braletec.realestate.server;

import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.foundation.NSArray;

import braletec.realestate.common.AgentRating;

public class Agent extends User implements AgentRating.Average {

  public static final String PhotoKey = "photo";
  public static final String CustomersKey = "customers";
  public static final String ListingsKey = "listings";
  public static final String RatingsKey = "ratings";

  // Cached average of the ratings; reset whenever the ratings change
  private transient Number _averageRating = null;


  public Agent() {
    super();
  }

  // Enterprise Object Type
  Integer _userType() {
    // Marks this record as the agent kind of User.
    return AgentUserType;
  }

  // To-one Relationships

  /**
   * Getter for the property photo
   */
  public EOEnterpriseObject photo() {
    return (EOEnterpriseObject)storedValueForKey(PhotoKey);
  }

  /**
   * Setter for the property photo
   */
  public void setPhoto(EOEnterpriseObject value) {
    takeStoredValueForKey(value, PhotoKey);
  }

  // To-many Relationships

  /**
   * Getter for the property customers
   */
  public NSArray customers() {
    return (NSArray)storedValueForKey(CustomersKey);
  }

  /**
   * Setter for the property customers
   */
  public void setCustomers(NSArray value) {
    takeStoredValueForKey(value, CustomersKey);
  }

  public void addToCustomers(EOEnterpriseObject object) {
    includeObjectIntoPropertyWithKey(object, CustomersKey);
  }

  public void removeFromCustomers(EOEnterpriseObject object) {
    excludeObjectFromPropertyWithKey(object, CustomersKey);
  }

  /**
   * Getter for the property listings
   */
  public NSArray listings() {
    return (NSArray)storedValueForKey(ListingsKey);
  }

  /**
   * Setter for the property listings
   */
  public void setListings(NSArray value) {
    takeStoredValueForKey(value, ListingsKey);
  }

  public void addToListings(EOEnterpriseObject object) {
    includeObjectIntoPropertyWithKey(object, ListingsKey);
  }

  public void removeFromListings(EOEnterpriseObject object) {
    excludeObjectFromPropertyWithKey(object, ListingsKey);
  }

  /**
   * Getter for the property ratings
   */
  public NSArray ratings() {
    return (NSArray)storedValueForKey(RatingsKey);
  }

  /**
   * Setter for the property ratings
   */
  public void setRatings(NSArray value) {
    takeStoredValueForKey(value, RatingsKey);
    // Any change to the ratings relationship resets the cached average so the next averageRating
    // call recomputes it; the add and remove methods do the same.
    clearAverageRating();
  }

  public void addToRatings(EOEnterpriseObject object) {
    includeObjectIntoPropertyWithKey(object, RatingsKey);
    clearAverageRating();
  }

  public void removeFromRatings(EOEnterpriseObject object) {
    excludeObjectFromPropertyWithKey(object, RatingsKey);
    clearAverageRating();
  }

  /**
   * Code that changes ratings without the mutators above must call this, or averageRating keeps
   * returning the old value.
   */
  public void clearAverageRating() {
    _averageRating = null;
  }

  public Number averageRating() {
    // The average is computed lazily, on first use after a reset.
    if (_averageRating == null) {
      // Averages the rating.rating key path over every element of ratings(); a null result is not
      // cached and is recomputed on the next call.
      _averageRating = (Number)ratings().valueForKey("@avg.rating.rating");
    }
    return _averageRating;
  }
}

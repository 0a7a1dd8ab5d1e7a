/*
 * Declares a type that can report an average rating as a Number.
 */
package braletec.realestate.common;

public interface AgentRating {

  interface Average {
    Number averageRating();
  }
}

package austin.util;

public class Checks {

  /**
   * Turns an id read from the database into an int; -1 for null or for text that is not a number.
   */
  public static int checkObjectTypeId(String id) {
    if (id == null) {
      return -1;
    }
    try {
      return Integer.parseInt(id.trim());
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}

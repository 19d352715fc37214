package example;

import austin.security.ObjectActionInfo;
import austin.security.ObjectTypeInfo;

/**
 * Example: prints a few security ids after the classes have loaded them from the database
 * (settings: the austin.db.* system properties of austin.context.AustinContext).
 */
public class PrintObjectIds {

  public static void main(String[] args) {
    System.out.println("ObjectTypeInfo.Catalog = " + ObjectTypeInfo.Catalog);
    System.out.println("Catalog actions = " + ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Catalog));
    System.out.println("ObjectActionInfo.Catalog__list = " + ObjectActionInfo.Catalog__list);
    System.out.println("types loaded = " + ObjectTypeInfo.getObjectTypeIds().size()
        + ", actions loaded = " + ObjectActionInfo.getObjectActionIds().size()
        + ", max action id = " + ObjectActionInfo.getMaxObjectActionId());
  }
}

/*
 * Points the database URL at a port where nothing listens before either class is first used. It
 * then checks that the built-in ids remain: Catalog 0, PAGE_OBJ_GATEWAY_MGR 317, maximum action id
 * 361, an empty type id list, no actions for Catalog, and an empty name for action 0.
 */
package austin.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import austin.context.AustinContext;

import org.junit.BeforeClass;
import org.junit.Test;

public class ObjectInfoNoDatabaseTest {

  @BeforeClass
  public static void noDatabase() {
    // nothing listens on port 1 of this machine
    System.setProperty(AustinContext.DB_URL, "jdbc:postgresql://127.0.0.1:1/austin");
  }

  @Test
  public void defaultsStayWithoutDatabase() {
    assertEquals(0, ObjectTypeInfo.Catalog);
    assertEquals(317, ObjectTypeInfo.getObjectTypeId("PAGE_OBJ_GATEWAY_MGR"));
    assertTrue(ObjectTypeInfo.getObjectTypeIds().isEmpty());
    assertNull(ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Catalog));
    assertEquals(0, ObjectActionInfo.Catalog__list);
    assertEquals(361, ObjectActionInfo.getMaxObjectActionId());
    assertEquals("", ObjectActionInfo.getObjectActionName(0));
  }
}

/*
 * Seeds a private copy of the security tables once per class, then checks that ObjectTypeInfo and
 * ObjectActionInfo take their ids from that copy rather than from their built-in values. The order
 * matters: seed must set the austin.db.user property before the test methods first touch either
 * class. drop clears that property and removes the role and the schema afterwards.
 */
package austin.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import austin.context.AustinContext;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the server of 003_security/austin-db. A role of its own sees, in a schema of the
 * same name, the seed rows with every id raised by 1000 and a type and an action whose names match
 * no field.
 */
public class ObjectInfoDatabaseTest {

  /**
   * The process id makes the role and schema names unique, so runs against the same server do not
   * collide.
   */
  static String role = "ids1000_" + ProcessHandle.current().pid();

  @BeforeClass
  public static void seed() throws Exception {
    Connection con;
    try {
      con = new AustinContext().getConnection();
    } catch (SQLException e) {
      // Without a database the class ends in an assumption failure, so it is skipped rather than
      // failed.
      Assume.assumeNoException("no database; start it with 003_security/austin-db", e);
      return;
    }
    String schema;
    try (InputStream in = AustinContext.class.getResourceAsStream("/austin/db/schema.sql")) {
      schema = new String(in.readAllBytes(), "UTF-8");
    }
    try (Statement st = con.createStatement()) {
      // Identifiers cannot be bind parameters, so the role name is built into the SQL text.
      st.execute("CREATE ROLE " + role + " LOGIN");
      st.execute("CREATE SCHEMA " + role + " AUTHORIZATION " + role);
      // With this search path the schema script and the inserts land in the new schema; the
      // SELECTs name public explicitly to read the seed rows.
      st.execute("SET search_path TO " + role);
      st.execute(schema);
      // Every seed id is raised by 1000, so Catalog, 0 by default, becomes 1000, and
      // PAGE_OBJ_GATEWAY_MGR becomes 317 + 1000 = 1317.
      st.execute("INSERT INTO sec_obt_object_type (obt_id, obt_name)"
          + " SELECT obt_id + 1000, obt_name FROM public.sec_obt_object_type");
      // The action's type id is raised by the same 1000, so each action still points at its type.
      st.execute("INSERT INTO sec_oac_object_action (oac_id, oac_name, oac_obt_id)"
          + " SELECT oac_id + 1000, oac_name, oac_obt_id + 1000 FROM public.sec_oac_object_action");
      // Type and action 999 have names that match no field, and the tests expect both to be
      // skipped.
      PreparedStatement type = con.prepareStatement("INSERT INTO sec_obt_object_type (obt_id, obt_name) VALUES (?, ?)");
      type.setInt(1, 999);
      type.setString(2, "NoSuchType");
      type.execute();
      PreparedStatement action = con.prepareStatement("INSERT INTO sec_oac_object_action (oac_id, oac_name, oac_obt_id) VALUES (?, ?, ?)");
      action.setInt(1, 999);
      action.setString(2, "NoSuchType__view");
      action.setInt(3, 999);
      action.execute();
      // The tables were created by the admin connection, so the role needs this grant to read them
      // once it logs in.
      st.execute("GRANT SELECT ON ALL TABLES IN SCHEMA " + role + " TO " + role);
    } finally {
      con.close();
    }
    // PostgreSQL's default search path starts with the schema named after the user, so later
    // connections as this role read the copy instead of public.
    System.setProperty(AustinContext.DB_USER, role);
  }

  @AfterClass
  public static void drop() throws Exception {
    // Cleared first so the cleanup logs in as the default user; the schema is dropped before the
    // role because the role owns it.
    System.clearProperty(AustinContext.DB_USER);
    try (Connection con = new AustinContext().getConnection(); Statement st = con.createStatement()) {
      st.execute("DROP SCHEMA IF EXISTS " + role + " CASCADE");
      st.execute("DROP ROLE IF EXISTS " + role);
    } catch (SQLException e) {
    }
  }

  @Test
  public void idsComeFromTheDatabase() {
    assertEquals(1000, ObjectTypeInfo.Catalog);
    assertEquals(1317, ObjectTypeInfo.getObjectTypeId("PAGE_OBJ_GATEWAY_MGR"));
    assertEquals("Catalog", ObjectTypeInfo.getObjectType(ObjectTypeInfo.Catalog).getName());
    assertEquals(Arrays.asList(1027, 1028, 1029), ObjectTypeInfo.getObjectActionsForObjectType(ObjectTypeInfo.Selection));
    assertEquals(1000, ObjectActionInfo.Catalog__list);
    assertEquals("PAGE_OBJ_GATEWAY_MGR__view", ObjectActionInfo.getObjectActionName(1361));
    // The highest seed action id is 361, so 361 + 1000 = 1361.
    assertEquals(1361, ObjectActionInfo.getMaxObjectActionId());
  }

  @Test
  public void rowsNamingNoFieldAreSkipped() {
    ArrayList types = ObjectTypeInfo.getObjectTypeIds();
    // 318 counts the shifted seed types only. Rows come ordered by id, so 999 would be the first
    // element if it had been kept.
    assertEquals(318, types.size());
    assertEquals(1000, types.get(0));
    assertNull(ObjectTypeInfo.getObjectType(999));
    assertNull(ObjectTypeInfo.getObjectActionsForObjectType(999));
    // 362 is the count of shifted seed actions, without the extra action 999.
    assertEquals(362, ObjectActionInfo.getObjectActions().length);
    assertNull(ObjectActionInfo.getObjectAction(999));
    assertFalse(ObjectActionInfo.getObjectActionIds().contains(999));
  }
}

package austin.db;

import austin.context.AustinContext;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Queries of the security tables. Each row comes back as strings, in the column order of the
 * SELECT, and a NULL column as null.
 */
public class QueryExec {

  /**
   * Rows of [id, name, desc, default_obg], ordered by id.
   */
  public static String[][] getObjectTypes(AustinContext ctx) throws SQLException {
    return query(ctx, "SELECT obt_id, obt_name, obt_desc, obt_default_obg"
        + " FROM sec_obt_object_type ORDER BY obt_id");
  }

  /**
   * Rows of [id, name, desc, object_type_id, company_type, default_obg], ordered by id.
   */
  public static String[][] getObjectActions(AustinContext ctx) throws SQLException {
    return query(ctx, "SELECT oac_id, oac_name, oac_desc, oac_obt_id, oac_company_type, oac_default_obg"
        + " FROM sec_oac_object_action ORDER BY oac_id");
  }

  private static String[][] query(AustinContext ctx, String sql) throws SQLException {
    Connection con = ctx.getConnection();
    try {
      PreparedStatement stmt = con.prepareStatement(sql);
      ResultSet rs = stmt.executeQuery();
      ResultSetMetaData meta = rs.getMetaData();
      ArrayList rows = new ArrayList();
      while (rs.next()) {
        String[] row = new String[meta.getColumnCount()];
        for (int i = 0; i < row.length; i++) {
          row[i] = rs.getString(i + 1);
        }
        rows.add(row);
      }
      return (String[][]) rows.toArray(new String[rows.size()][]);
    } finally {
      con.close();
    }
  }
}

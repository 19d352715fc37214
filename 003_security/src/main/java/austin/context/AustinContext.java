package austin.context;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Settings of a run: where the security database is and how to log in to it. Each setting is read
 * from a system property of the same name, with a default that points at a PostgreSQL server on
 * this machine (003_security/austin-db starts one there).
 */
public class AustinContext {

  public static final String DB_URL = "austin.db.url";
  public static final String DB_USER = "austin.db.user";
  public static final String DB_PASSWORD = "austin.db.password";

  private String url;
  private String user;
  private String password;

  public AustinContext() {
    url = System.getProperty(DB_URL, "jdbc:postgresql://127.0.0.1:55432/austin");
    user = System.getProperty(DB_USER, "austin");
    password = System.getProperty(DB_PASSWORD, "");
  }

  /**
   * Opens a new connection to the security database; the caller closes it.
   */
  public Connection getConnection() throws SQLException {
    return DriverManager.getConnection(url, user, password);
  }
}

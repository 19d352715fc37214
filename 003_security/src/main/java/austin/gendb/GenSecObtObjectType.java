/*
 * Holds one row of sec_obt_object_type through setters; only the name has a getter, so it is the
 * one value other classes can read back.
 */
package austin.gendb;

/**
 * A row of the table sec_obt_object_type.
 */
public class GenSecObtObjectType {

  private int id;
  private String name;
  private String desc;
  private String defaultObg;

  public void setId(int id) { this.id = id; }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }

  public void setDesc(String desc) { this.desc = desc; }

  public void setDefaultObg(String defaultObg) { this.defaultObg = defaultObg; }
}

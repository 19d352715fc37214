/*
 * Holds one row of the table sec_oac_object_action. Each column has a setter, but the name is the
 * only value with a getter, so code outside this class can read back only a row's name.
 */
package austin.gendb;

/**
 * A row of the table sec_oac_object_action.
 */
public class GenSecOacObjectAction {

  private int id;
  private String name;
  private String desc;
  private int objectTypeId;
  private String companyType;
  private String defaultObg;

  public void setId(int id) { this.id = id; }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }

  public void setDesc(String desc) { this.desc = desc; }

  public void setObjectTypeId(int objectTypeId) { this.objectTypeId = objectTypeId; }

  public void setCompanyType(String companyType) { this.companyType = companyType; }

  public void setDefaultObg(String defaultObg) { this.defaultObg = defaultObg; }
}

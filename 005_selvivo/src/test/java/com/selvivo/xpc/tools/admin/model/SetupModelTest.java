/*
 * Checks that SetupModel.saveProperties writes the given variables into the sample's default.vars
 * and regenerates etc/xpc.prop. The "include:" flags decide the services list there. model()
 * builds a model on the copied "setup" sample with the vars file, setup.prop, the names factory
 * and default, and US English.
 */
package com.selvivo.xpc.tools.admin.model;

import static org.junit.Assert.assertTrue;

import com.selvivo.xpc.tools.Samples;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SetupModelTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The second save builds a new model, so it starts from the files the first save wrote.
   */
  static SetupModel model(File root) throws Exception {
    return new SetupModel(root + "/etc/config/default.vars", root + "/setup.prop", root.getPath(), "factory",
                          "default", new Locale("en", "US"));
  }

  @Test
  public void saveSwitchesTheIncludedServicesAndAppliesTheVariables() throws Exception {
    File root = Samples.copy("setup", tmp.getRoot());
    SetupModel model = model(root);
    Properties props = new Properties();
    props.put("connector:marketsite", "http://127.0.0.1:9090/");
    props.put("include:GEDI", "true");
    props.put("include:PurchaseOrderResponse", "false");
    model.saveProperties(props);

    List<String> vars = Files.readAllLines(new File(root, "etc/config/default.vars").toPath());
    assertTrue(vars.contains("connector:marketsite http://127.0.0.1:9090/"));
    // GEDI is included and PurchaseOrderResponse is not, so GEDI follows MessageStoreService and
    // XPCPOR is absent.
    assertTrue(vars.contains("connector:services MessageStoreService,GEDI"));
    List<String> conf = Files.readAllLines(new File(root, "etc/xpc.prop").toPath());
    assertTrue(conf.contains("services=MessageStoreService,GEDI"));
    assertTrue(conf.contains("marketsite.address=http://127.0.0.1:9090/"));
    // sender.mpid is not among the saved properties; its sample value still reaches xpc.prop.
    assertTrue(conf.contains("sender.mpid=TP0001"));

    props.put("include:GEDI", "false");
    props.put("include:PurchaseOrderResponse", "true");
    model(root).saveProperties(props);
    // Flipping the flags yields XPCPOR without GEDI, so the list is rebuilt from the flags rather
    // than appended to.
    assertTrue(Files.readAllLines(new File(root, "etc/xpc.prop").toPath()).contains("services=MessageStoreService,XPCPOR"));
  }
}

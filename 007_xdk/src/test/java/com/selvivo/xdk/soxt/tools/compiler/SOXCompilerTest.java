/*
 * Tests the schema compiler in three ways. Beans generated from Test.sox during the build are
 * filled in code and must marshal to an exact text. The compiler is run through Run.main on a good
 * schema, two faulty schemas and an absent file, and its exit code, error codes and output files
 * are checked. A schema written to a temporary file is compiled, its generated source is searched
 * with a regular expression, and that source is then compiled by the JDK's javac against the test
 * class path.
 */
package com.selvivo.xdk.soxt.tools.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.test.Test_sox.Amount;
import com.example.test.Test_sox.Code;
import com.example.test.Test_sox.Currency;
import com.example.test.Test_sox.Item;
import com.example.test.Test_sox.ItemImpl;
import com.example.test.Test_sox.NoteImpl;
import com.example.test.Test_sox.OrderChoice;
import com.example.test.Test_sox.OrderChoiceImpl;
import com.example.test.Test_sox.OrderImpl;
import com.example.test.Test_sox.OrderNumImpl;
import com.example.test.Test_sox.Party;
import com.example.test.Test_sox.PartyImpl;
import com.example.test.Test_sox.PriceImpl;
import com.example.test.Test_sox.SkuImpl;
import com.selvivo.xdk.base.tools.Run;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SOXCompilerTest {

  /**
   * JUnit gives each test method a new folder and deletes it afterwards, so files left by one test
   * can never satisfy another test's existence checks.
   */
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  // the beans the build compiled from Test.sox (007_xdk/pom.xml runs SOXCompiler) marshal a
  // document built in code
  @Test
  public void beansMarshal() throws Exception {
    OrderImpl order = new OrderImpl();
    order.getOrderAttributes().setcurrency(new Currency(Currency._EUR));
    OrderNumImpl num = new OrderNumImpl();
    num.setint(7);
    order.setOrderNum(num);
    PartyImpl party = new PartyImpl();
    party.setstring("ACME");
    // Elements that may repeat are set as arrays, and the one-element arrays here give exactly one
    // Party, one Item and one OrderChoice in the output.
    order.setParty(new Party[] {party});
    ItemImpl item = new ItemImpl();
    item.getItemAttributes().setqty(3);
    SkuImpl sku = new SkuImpl();
    sku.setCode(new Code("A-1"));
    item.setSku(sku);
    PriceImpl price = new PriceImpl();
    price.setAmount(new Amount("1.25"));
    item.setPrice(price);
    order.setItem(new Item[] {item});
    NoteImpl note = new NoteImpl();
    // The "<" must come out as &lt; in the expected text, which checks that the marshaller escapes
    // character data.
    note.setstring("x < y");
    OrderChoiceImpl choice = new OrderChoiceImpl();
    choice.setChoice(note);
    order.setOrderChoice(new OrderChoice[] {choice});

    StringWriter out = new StringWriter();
    order.toStream(out);
    String urn = "urn:x-selvivo:document:com:example:test:Test.sox$1.0";
    // The expected text pins down the writer's layout: two spaces before each attribute, a newline
    // after each child's end tag but none after the start tags of Order and Item, and the Note
    // chosen through OrderChoice written after the Item.
    assertEquals("<?soxtype " + urn + "?>\n<?import " + urn + "?>\n"
        + "<Order  currency=\"EUR\"><OrderNum>7</OrderNum>\n<Party>ACME</Party>\n"
        + "<Item  qty=\"3\"><Sku>A-1</Sku>\n<Price>1.25</Price>\n</Item>\n<Note>x &lt; y</Note>\n</Order>\n",
        out.toString());
  }

  @Test
  public void compileAndSchemaErrors() throws Exception {
    File out = tmp.getRoot();
    // -makefile also asks for a makefile of the generated sources. Passing r.err as the assertion
    // message makes a failure show the compiler's error output.
    Run r = Run.main(SOXCompiler.class, "-p", Run.soxPath(), "-d", out.getPath(), "-makefile", Run.sox("Test.sox"));
    assertEquals(r.err, 0, r.exit);
    String makefile = Files.readString(new File(out, "com/example/test/Test_sox/Makefile.Test_sox").toPath());
    // Output goes into a package directory built from the schema URN: com:example:test:Test.sox
    // becomes com/example/test/Test_sox.
    assertTrue(makefile, makefile.contains("OrderImpl.java") && new File(out, "com/example/test/Test_sox/X2jOrder.java").isFile());

    // For BadOccurs.sox both codes must appear together with exit status 1.
    r = Run.main(SOXCompiler.class, "-p", Run.soxPath(), "-d", out.getPath(), Run.sox("BadOccurs.sox"));
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("XDK_FE_24") && r.err.contains("XDK_COMPILER_8"));
    r = Run.main(SOXCompiler.class, "-p", Run.soxPath(), "-d", out.getPath(), Run.sox("Undefined.sox"));
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("XDK_AST_104: definition Entry not found"));
    // The failed compile of Undefined.sox must leave no package directory behind, so a schema
    // error produces no partial output.
    assertEquals(false, new File(out, "com/example/test/Undefined_sox").exists());
    // A schema path that does not exist also ends with status 1, reported as XDK_COMPILER_17.
    r = Run.main(SOXCompiler.class, "-p", Run.soxPath(), "-d", out.getPath(), "missing.sox");
    assertEquals(1, r.exit);
    assertTrue(r.err, r.err.contains("XDK_COMPILER_17"));
  }

  // beans compile for a choice of repeated datatype elements, each marshalled under its null
  // check, and for an enumeration value with a backslash (an option and an attribute's default)
  @Test
  public void choiceAndBackslashBeansCompile() throws Exception {
    File sox = tmp.newFile("Box.sox");
    // The Java escape "\\" puts a single backslash into the file. It appears both as an option of
    // the Sep enumeration and as the default of attribute sep, while Box's model chooses between
    // Amt (occurs *) and Cd (occurs +).
    Files.writeString(sox.toPath(), "<?xml version=\"1.0\"?>\n"
        + "<!DOCTYPE schema SYSTEM \"urn:x-selvivo:document:com:selvivo:xdk:xml:schema.dtd$1.0\">\n"
        + "<schema uri=\"urn:x-selvivo:document:com:example:box:Box.sox$1.0\" soxlang-version=\"V0.2.2\">\n"
        + "<elementtype name=\"Box\"><model><sequence><choice><element name=\"Amt\" type=\"Amount\" occurs=\"*\"/>"
        + "<element name=\"Cd\" type=\"Code\" occurs=\"+\"/></choice></sequence></model>\n"
        + "<attdef name=\"sep\" datatype=\"Sep\"><default>\\</default></attdef></elementtype>\n"
        + "<datatype name=\"Amount\"><scalar datatype=\"number\" digits=\"8\" decimals=\"2\"/></datatype>\n"
        + "<datatype name=\"Code\"><varchar datatype=\"string\" maxlength=\"12\"/></datatype>\n"
        + "<datatype name=\"Sep\"><enumeration datatype=\"string\"><option>\\</option><option>x</option></enumeration></datatype>\n"
        + "</schema>\n");
    File gen = tmp.newFolder("gen");
    Run r = Run.main(SOXCompiler.class, "-p", Run.soxPath(), "-d", gen.getPath(), sox.getPath());
    assertEquals(r.err, 0, r.exit);
    String doc = Files.readString(new File(gen, "com/example/box/Box_sox/BoxChoiceDocument.java").toPath());
    // each element of the repeated Amt and Cd is visited only when it is not null
    assertEquals(doc, 2, Pattern.compile("if \\(_choice\\[i\\] != null\\)\\{\\s*v\\.visit\\(_choice\\[i\\]").matcher(doc).results().count());
    // javac writes to a fresh classes folder and uses the test's own class path, so the generated
    // code can resolve the runtime classes. Each generated .java file is then appended as an
    // argument.
    List<String> args = new ArrayList<>(List.of("-d", tmp.newFolder("classes").getPath(), "-cp", System.getProperty("java.class.path")));
    try (Stream<Path> files = Files.walk(gen.toPath())) {
      files.filter(f -> f.toString().endsWith(".java")).forEach(f -> args.add(f.toString()));
    }
    // javac returns 0 only when every generated file compiles, so the backslash must come out
    // correctly escaped in the generated Java string literals.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
  }
}

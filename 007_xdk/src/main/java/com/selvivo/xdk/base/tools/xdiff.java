/*
 * Compares two XML documents by parsing them at the same time and matching their event streams,
 * printing each difference with its line and column and returning how many were found. main reads
 * the options (catalog, output file, URN search path, validation, empty-element equivalence), sets
 * up a URIEntityManager and calls run. run opens both sources and starts two threads. DocOneThread
 * parses the first document into a QueueListener buffer, while DocTwoThread parses the second and,
 * from its listener callbacks, takes the matching events from that buffer and writes any mismatch.
 * Report lines starting "<-" show events only in the first document, "->" events only in the
 * second, and "--" attribute values that differ. The threads share only the queue, whose reads
 * poll until events arrive or the first parse ends; run adds up both threads' counts after joining
 * them.
 */
package com.selvivo.xdk.base.tools;

import com.selvivo.event.eventcatalog.DelegatingEventSink;
import com.selvivo.event.eventcatalog.StandaloneEventDelegator;
import com.selvivo.event.swi.eventgeneric.EventSink;
import com.selvivo.util.contract.Contract;
import com.selvivo.util.net.URI;
import com.selvivo.xdk.base.event.Attribute;
import com.selvivo.xdk.base.event.DataEvent;
import com.selvivo.xdk.base.event.EndDocumentEvent;
import com.selvivo.xdk.base.event.EndTagEvent;
import com.selvivo.xdk.base.event.EventGenerator;
import com.selvivo.xdk.base.event.NormalizedDataEvent;
import com.selvivo.xdk.base.event.QName;
import com.selvivo.xdk.base.event.StartDoctypeEvent;
import com.selvivo.xdk.base.event.StartTagEvent;
import com.selvivo.xdk.base.event.WhiteSpaceEvent;
import com.selvivo.xdk.base.event.XMLAdapter;
import com.selvivo.xdk.base.event.XMLEvent;
import com.selvivo.xdk.base.event.XMLPIEvent;
import com.selvivo.xdk.base.message.EventServices;
import com.selvivo.xdk.base.message.ExceptionConverter;
import com.selvivo.xdk.base.parser.CatalogURIDomain;
import com.selvivo.xdk.base.parser.DirectorySearchURIDomain;
import com.selvivo.xdk.base.parser.EntityManager;
import com.selvivo.xdk.base.parser.ExternalSource;
import com.selvivo.xdk.base.parser.FileURIDomain;
import com.selvivo.xdk.base.parser.Parser;
import com.selvivo.xdk.base.parser.URIEntityManager;
import com.selvivo.xdk.excp.initialize.AlreadyInitializedException;
import com.selvivo.xdk.initialize.XDK;
import com.selvivo.xdk.instance.validation.SchemaEventGenerator;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/** 
Compares two XML documents event by event and reports the differences.
*/
public class xdiff
{
    /**
     * Destination for the diff report. run assigns it and hands it to DocTwoThread; it is
     * System.out unless an output file was given.
     */
    PrintWriter output;

    /**
     * Every diagnostic, from option errors to I/O failures, is posted here as an event built from
     * a message key. The same sink is passed to both parser threads and to their event generators.
     */
    private EventSink errorHandler = new DelegatingEventSink( new StandaloneEventDelegator() );
	/**
	 * Creator name attached to each reported event; QueueListener also uses it when a wait is
	 * interrupted.
	 */
	public static final String CREATOR = "xdiff";

    /**
     * Exits the JVM with status 1, so nothing after a call to usage in main runs.
     */
    public static void usage() {
		System.err.println("Usage: xdiff {options} xml-doc-1 xml-doc-2");
		System.exit(1);
    
    }

    /**
     * Calls XDK.init so the XDK is initialized before run builds any parser.
     */
    public xdiff( File[] searchlist )
    {
        try
        {
            XDK.init();
        }
        catch ( AlreadyInitializedException aie )
        {
            // An earlier initialization is reported through Contract.require(false) rather than
            // passed over.
            Contract.require( false );
        }
    }


    /**
     * Options are read from the front of args while each one starts with '-', and the option
     * letter is the character at index 1; exactly two arguments must remain as the documents. For
     * example, 'xdiff -v -o out.txt a.xml b.xml' validates both files and writes the report to
     * out.txt.
     */
    public static void main( String[] args )
    {

		int argidx = 0;
		boolean validate = false;
		boolean emptySame = false;
		String outfile = null;
		String catsysid = null;
        File[] searchlist = null;
        String directorySearchPath = null;
        // One entity manager is shared by the catalog, the -p search domains and both documents,
        // so URN references in either document resolve through the same domains.
        URIEntityManager em = new URIEntityManager();

        xdiff prog  = new xdiff( searchlist );

		while (argidx < args.length && args[argidx].charAt(0) == '-') 
        {
	    	switch(args[argidx].charAt(1)) 
            {
				// -c takes the next argument as the catalog's system id; a missing value reports
				// XDK_PARSER_13 and exits through usage.
				case 'c':
		    		argidx++;
		    		if (argidx < args.length) 
                    {
						catsysid = args[argidx];
						break;
		    		}
		    	    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_13", CREATOR, "c") );
		    		usage();
		    		break;

				// -o names the report file; without it run writes to System.out.
				case 'o':
		    		argidx++;
		    		if (argidx < args.length) 
                    {
						outfile = args[argidx];
						break;
		    		}
		    	    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_13", CREATOR, "o") );
		    		usage();
		    		break;

				// -p splits its value on File.pathSeparator into directories and registers a
				// DirectorySearchURIDomain for "urn" over that list. For example, "dtds:schemas"
				// on Unix gives two File entries.
				case 'p':
		    		argidx++;
		    		if (argidx < args.length) 
                    {
			    		directorySearchPath = args[argidx];
                        Vector path = new Vector();
                        StringTokenizer st = new StringTokenizer(directorySearchPath, 
                                                                 File.pathSeparator, 
                                                                 false);
                        while (st.hasMoreTokens()) 
                        {
                            path.addElement(new File(st.nextToken()));
                        }
                        DirectorySearchURIDomain urnDomain = 
                            new DirectorySearchURIDomain(path, "urn");
                        em.addDomain(urnDomain);
			    		break;
		    		}
		    	    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_13", CREATOR, "p") );
		    		usage();
		    		break;

				// -v validates both documents; their generators then deliver normalized data
				// events instead of raw data.
				case 'v':
		    		validate = true;
		    		break;

				// -E makes DocTwoThread.endTag accept two end tags of the same name whose isNull
				// flags differ.
				case 'E':
		    		emptySame = true;
		    		break;

				// Any other letter is reported with XDK_PARSER_12 and ends the program through
				// usage.
				default:
		    	    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_12", CREATOR, 
			    										String.valueOf(args[argidx].charAt(1)) ) );
		    		usage();
		    		break;
	    	}
	    	// Steps past the option itself; options that take a value have already stepped over
	    	// that value above.
	    	argidx++;
		}

		// The catalog fills the "urn" domain before the documents are opened.
		if (catsysid != null)
        {
            // The catalog is parsed by a separate cxp parser whose SchemaEventGenerator shares em
            // and the error sink. The listener from makeListener receives the catalog's events
            // together with cat and the catalog URI.
            CatalogURIDomain cat = new CatalogURIDomain("urn");
            em.addDomain(cat);
            try
            {
                URI caturi = FileURIDomain.toURI(catsysid);
                com.selvivo.xdk.base.cxp.Parser catparser =
                    new com.selvivo.xdk.base.cxp.Parser( new SchemaEventGenerator( prog.errorHandler, em ) );
                catparser.addListener( CatalogURIDomain.makeListener( cat, caturi, em, catparser, new Vector(), prog.errorHandler ) );
                ExternalSource external = em.open(caturi);
                // A failed catalog parse is only reported with XDK_PARSER_28; the comparison still
                // goes ahead.
                if (!catparser.parseDocument(external, false))
                {
                    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_28", CREATOR, external.getSystemId() ) );
                }
                // Closes the catalog reader once parsing returns, whether the parse succeeded or
                // not.
                external.getReader().close();
            }
            catch (IOException e)
            {
                // An I/O failure while loading the catalog is turned into an event and ends the
                // program through usage with status 1.
                prog.errorHandler.addEvent( ExceptionConverter.convertIOException( e, CREATOR ) );
                usage();
            }
        }

		// Exactly two documents must remain. The exit status is the difference count, capped at
		// 255, with 0 meaning no differences were found.
		if (args.length - argidx == 2) 
        {
	    	try 
            {
                // run blocks until both parser threads finish. Its result is the number of
                // differences plus one for each failed parse.
                int errorCount = prog.run(em, args[argidx], args[argidx + 1], 
                                          outfile, validate, emptySame);
                // XDK_PARSER_7 is posted when nothing differed, XDK_PARSER_8 otherwise.
                if (errorCount == 0) 
                {
                    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_7", CREATOR) );
                }
                else 
                {
                    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_8", CREATOR) );
                }
                // For example, 300 differences exit with status 255 and 3 differences with 3.
                System.exit(Math.min(errorCount, 255));
	    	} 
            catch (Exception e) 
            {
                // Any exception from run prints its stack trace, is reported as XDK_PARSER_11 and
                // exits with status 1.
                e.printStackTrace();
	    	    prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_11", CREATOR) );
                System.exit(1);
	    	}
		} 
        else 
        {
            // With too few or too many file arguments, XDK_PARSER_14 is posted and usage exits.
            prog.errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_14", CREATOR) );
			usage();
		}

    }

    /**
     * Overload for callers without a catalog or search path. It passes a new URIEntityManager with
     * no domains added here.
     */
    public int run(String sysid1, String sysid2, String ofile, 
                   boolean validate, boolean emptySame)
    {
        return run(new URIEntityManager(), sysid1, sysid2, ofile, 
                   validate, emptySame);
    }

    /**
     * Compares the documents at sysid1 and sysid2, writes the report to ofile or System.out, and
     * returns the difference count. It returns 1 when the output file, either source or the wait
     * for the threads fails. The threads start only after both sources have opened.
     */
    public int run(EntityManager em, String sysid1, String sysid2, String ofile, 
                   boolean validate, boolean emptySame)
    {
        if (ofile == null) 
        {
            // Autoflush is on, so each println from the second thread reaches the stream at once.
            output = new PrintWriter( new OutputStreamWriter(System.out),
                                      true);
        } 
        else 
        {
            try 
            {
                output = new PrintWriter( new FileWriter( new File( ofile ) ),
                                          true);
            } 
            catch( IOException e) 
            {
                // A report file that cannot be opened stops the comparison before either document
                // is opened.
                errorHandler.addEvent( ExceptionConverter.convertIOException( e, CREATOR) );
                return 1;
            }
        }


        try
        {
            ExternalSource source1 = null;
            ExternalSource source2 = null;

            // If the second open fails, source1 is already open and is closed below, while source2
            // is still null.
            try 
            {
                source1 = em.open(FileURIDomain.toURI(sysid1));
                source2 = em.open(FileURIDomain.toURI(sysid2));
            } 
            catch (IOException e) 
            {
                errorHandler.addEvent( ExceptionConverter.convertIOException( e, CREATOR ));
                closeSource(source1);
                return 1;
            }

            // The first thread is built first because its queue must exist before the second
            // thread's constructor receives it through getEvents.
            DocOneThread pcontrol1 = new DocOneThread( source1 , 
                                                       validate, 
                                                       errorHandler);
            DocTwoThread pcontrol2 = new DocTwoThread( source2 , 
                                                       validate, 
                                                       emptySame, 
                                                       output,  
                                                       pcontrol1.getEvents(), 
                                                       errorHandler);

            // Both documents are parsed at the same time. DocTwoThread's callbacks wait on the
            // queue whenever they get ahead of DocOneThread.
            pcontrol1.start();
            pcontrol2.start();

            // Both joins finish before getErrorCount is read, so each thread's final count is
            // visible here.
            pcontrol2.join();
            pcontrol1.join();

            closeSource(source1);
            closeSource(source2);
            // The first thread adds at most 1, for a failed parse; every comparison difference is
            // counted by the second thread.
            return pcontrol1.getErrorCount() + pcontrol2.getErrorCount();
        } 
        catch ( InterruptedException e )
        {
            errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_11", CREATOR, e.getMessage() ) );
            e.printStackTrace();
        }
        finally
        {
            // Only a file writer is closed; the System.out wrapper stays open.
            if (ofile != null) output.close();
        }

        // Reached only after an interrupted join.
        return 1;
    }

    /**
     * Closes a source if it was opened. A close failure is reported to the error sink instead of
     * thrown, so closing the other source still runs.
     */
    private void closeSource(ExternalSource source)
    {
        if (source == null) return;
        try
        {
            source.close();
        }
        catch (IOException e)
        {
            errorHandler.addEvent( ExceptionConverter.convertIOException( e, CREATOR ) );
        }
    }

    /**
     * Producer thread: parses the first document and buffers its events in a QueueListener for
     * DocTwoThread to consume.
     */
    static class DocOneThread extends Thread
    {
        ExternalSource       source;
        Parser              parser;
        int                 errorCount;
        /**
         * Queue shared with DocTwoThread; on this side it is only filled by the parser's callbacks
         * and closed by run.
         */
        QueueListener       queue;
        boolean             validate;
        EventSink errorHandler;

        /**
         * Returns the queue before the thread starts, so run can hand it to the consumer.
         */
        QueueListener getEvents()
        {
            return queue;
        }

        /**
         * Builds the generator, parser and queue ahead of time, so run only registers the listener
         * and parses. With validate set, the generator is asked for normalized data only, and the
         * queue gets the same flag so its data handler can assert that no raw data arrives.
         */
        DocOneThread(ExternalSource         source,
                  boolean                    validate, 
                  EventSink errorHandler )
        {
            this.errorHandler = null;

            this.source = source;
            this.validate = validate;

            SchemaEventGenerator eg = 
                new SchemaEventGenerator( errorHandler, source.getEntityManager() );

            if (validate) 
            {
                eg.setWantOnlyNormalizedData(true);
            }
            parser = new com.selvivo.xdk.base.cxp.Parser( eg );

            errorCount = 0;

            queue = new QueueListener( errorHandler, validate );

            this.errorHandler = errorHandler;
        }

        int getErrorCount()
        {
            return errorCount;
        }

        public void run()
        {
            // The queue is registered before parsing starts, so every event of the first document
            // is buffered in order.
            EventGenerator egen = parser;
            egen.addListener( queue );

            // A failed parse counts as a difference. One stopped by an error sends no end-document
            // event, so the queue is closed here.
            if (!parser.parseDocument(source, validate)) errorCount++;
            queue.done = true;
        }
    }


    /**
     * Consumer thread: parses the second document and, inside each listener callback, takes the
     * matching event from the first document's queue. The comparison therefore moves in step with
     * this parse, and every printed difference is added to errorCount.
     */
    static class DocTwoThread extends Thread
    {
        ExternalSource       source;
        Parser              parser;
        int                 errorCount;
        PrintWriter          diffout;
        QueueListener        doc1;
        /**
         * flushing is true while a doc2 element with no doc1 counterpart is being reported. level
         * counts the end tags still to come before comparison resumes.
         */
        boolean             flushing;
        boolean             emptySame;
        int                 level;
        Hashtable           acache;
        boolean             validate;
        EventSink errorHandler;

        /**
         * Renders an event or attribute for a report line. Attributes are shown according to how
         * they were specified, data is quoted after a (DATA) label, and end tags whose isNull is
         * true get a (NULL ENDTAG) label; anything else uses toString.
         */
        String format(Object o)
        {
            if (o instanceof Attribute)
            {
                Attribute a = (Attribute)o;

                // Specification 0 prints the full attribute; 1 and 2 print only the name with a
                // DEFAULTED or IMPLIED label; any other value prints a fixed marker.
                switch (a.getSpecification())
                {
                    case 0:
                    {
                        return a.toString();
                    }

                    case 1:
                    {
                        return "(DEFAULTED) " + a.getName();
                    }

                    case 2:
                    {
                        return "(IMPLIED) " + a.getName();
                    }

                    default:
                    {
                        return "BAD ATTRIBUTE";
                    }
                }
            }


            if (o instanceof DataEvent)
            {
                return "(DATA) '" + o.toString() + "'";
            }

            if (o instanceof EndTagEvent)
            {
                EndTagEvent e = (EndTagEvent)o;

                if (e.isNull())
                {
                    return "(NULL ENDTAG) </" + e.getQualifiedName() + ">";
                }

                return o.toString();
            }

            return o.toString();
        }


        /**
         * Keeps the shared queue, the report writer and the options. Comparison state starts with
         * flushing off and depth zero.
         */
        DocTwoThread(ExternalSource         source,
                  boolean                    validate, 
                  boolean                    emptySame,
                  PrintWriter                output,  
                  QueueListener               doc1, 
                  EventSink errorHandler)
        {
            this.errorHandler = null;
            this.source = source;

            this.emptySame = emptySame;

            SchemaEventGenerator eg = 
                new SchemaEventGenerator( errorHandler, source.getEntityManager() );

            if (validate) 
            {
                eg.setWantOnlyNormalizedData(true);
            }
            parser = new com.selvivo.xdk.base.cxp.Parser( eg );

            errorCount = 0;
            diffout    = output;
            this.doc1  = doc1;
            flushing   = false;
            this.validate = validate;

            level      = 0;

            acache     = new Hashtable();

            this.errorHandler = errorHandler;
        }

        int getErrorCount()
        {
            return errorCount;
        }

        public void run()
        {
            // All comparison happens in the anonymous listener below, which the parser calls on
            // this thread, so the comparison ends when parseDocument returns.
            EventGenerator egen = parser;
            egen.addListener(new XMLAdapter()
            {
                // Element depth in the second document. Data at depth 0, outside the root element,
                // is ignored here, just as QueueListener does not queue it.
                int d2level = 0;

                // A processing instruction is compared by toString only when doc1's next queued
                // event is also a PI. Otherwise the doc2 PI is reported as extra, and the doc1
                // event stays queued for later callbacks.
                public void xmlPI(XMLPIEvent e)
                {
                    if (doc1.hasMoreElements())
                    {
                        Object o = doc1.peek();

                        if (o instanceof XMLPIEvent)
                        {
                            XMLEvent e1 = (XMLEvent) doc1.nextElement();
                            String d2 = e.toString();
                            String d1 = e1.toString();

                            if (!d1.equals(d2))
                            {
                                diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() + " " + format(e1));
                                diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                                errorCount++;
                            }
                        }
                        else
                        {
                            diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                            errorCount++;
                        }
                    }
                    else
                    {
                        diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                        errorCount++;
                    }
                }

                // Matches attributes by name in both directions, and each mismatch adds one to
                // errorCount. For example, doc1 a="1" b="2" against doc2 a="3" c="4" gives three
                // differences: a's value, b missing from doc2 and c missing from doc1.
                public void checkAttributes(StartTagEvent doc1, StartTagEvent doc2)
                {
                    // See if there's an attribute that isn't in doc2

                    Enumeration attrs = doc1.attributes();

                    while (attrs.hasMoreElements())
                    {
                        Attribute attr1 = (Attribute) attrs.nextElement();

                        Attribute attr2 = doc2.getAttribute(attr1.getName());

                        if (attr2 == null) 
                        {
                            errorCount++;
                            diffout.println("<-:" + attr1.getLine() + ":" + attr1.getColumn() + 
                                            " (" + attr1.getName() + ") " + format(attr1));
                            continue;
                        } 

                        // valueEquals decides equality. The report shows both positions as
                        // line:col/line:col followed by each side's formatted attribute.
                        if (!attr1.valueEquals(attr2))
                        {
                            errorCount++;
                            diffout.println("--:" + attr1.getLine() + ":" + attr1.getColumn() + "/" + 
                                        attr2.getLine() + ":" + attr2.getColumn() + " (" + 
                                        attr1.getName() + ") < " + format(attr1) + " > " + format(attr2));
                        }
                    }

                    // See if there's an attribute that isn't in doc1
                    Enumeration attrs1 = doc2.attributes();

                    while (attrs1.hasMoreElements())
                    {
                        Attribute attr2 = (Attribute) attrs1.nextElement();

                        Attribute attr1 = doc1.getAttribute(attr2.getName());

                        if (attr1 == null)
                        {
                            errorCount++;
                            diffout.println("->:" + attr2.getLine() + ":" + attr2.getColumn() + 
                                            " (" + attr2.getName() + ") " + format(attr2));
                        }
                    }
                }

                // Pairs a doc2 start tag with doc1's next queued event. Equal names lead to an
                // attribute check. Otherwise the code drops doc1 events until a start tag with
                // doc2's name is next; if there is none, it reports the doc2 element and enters
                // flushing mode.
                public void startTag(StartTagEvent e)
                {
                    d2level++;

                    if (doc1.hasMoreElements())
                    {
                        XMLEvent de = (XMLEvent) doc1.nextElement();

                        if (de instanceof StartTagEvent)
                        {
                            StartTagEvent tag = (StartTagEvent) de;
                            QName d1name = tag.getQualifiedName();

                            if (!d1name.equals(e.getQualifiedName()))
                            {
                                // report the mismatched doc1 element and skip its subtree
                                int d1level = 1;
                                errorCount++;
                                diffout.println("<-:" + tag.getLine() + ":" + tag.getColumn() + " " + format(tag));

                                // Example: doc1 holds <a><b/></a> where doc2 has <c>. After <a> is
                                // reported, <b> raises d1level to 2, </b> lowers it to 1 and </a>
                                // to 0, so the whole <a> subtree is printed and counted.
                                while (d1level != 0 && doc1.hasMoreElements()) 
                                {
                                    de = (XMLEvent) doc1.nextElement();
                                    if (de instanceof StartTagEvent)
                                    {
                                        d1level++;
                                    }
                                    else if (de instanceof EndTagEvent)
                                    {
                                        d1level--;
                                    }
                                    errorCount++;
                                    diffout.println("<-:" + de.getLine() + ":" + de.getColumn() + " " + format(de));
                                }

                                // Non-start events after the skipped subtree, such as text or a
                                // parent's end tag, are also reported, up to the next start tag or
                                // the end of the queue.
                                Object o = doc1.peek();

                                while (o != null && !(o instanceof StartTagEvent))
                                {
                                    de = (XMLEvent) doc1.nextElement();
                                    errorCount++;
                                    diffout.println("<-:" + de.getLine() + ":" + de.getColumn() + " " + format(de));
                                    o = doc1.peek();
                                }

                                // If doc1's next start tag has doc2's name, it is consumed and the
                                // two elements count as matched. Otherwise doc2's element starts
                                // flushing with one end tag pending.
                                if (o == null || !((StartTagEvent) o).getQualifiedName().equals(e.getQualifiedName()))
                                {
                                    flushing = true;
                                    level = 1;
                                    errorCount++;    
                                    diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " + format(e));
                                }
                                else
                                {
                                    doc1.nextElement();
                                }
                            }
                            else
                            {
                                checkAttributes(tag, e);
                            }

                        }
                        else if (de != null)
                        {
                            // doc1's next event is not a start tag, for example text that doc2
                            // lacks. It is reported, the code looks ahead to the next start tag as
                            // above, and it checks attributes when the names agree.
                            errorCount++;
                            diffout.println("<-:" + de.getLine() + ":" + de.getColumn() + " " + format(de));

                            Object o = doc1.peek();

                            while (o != null && !(o instanceof StartTagEvent))
                            {
                                de = (XMLEvent) doc1.nextElement();
                                errorCount++;
                                diffout.println("<-:" + de.getLine() + ":" + de.getColumn() + " " + format(de));
                                o = doc1.peek();
                            }

                            if (o == null || !((StartTagEvent) o).getQualifiedName().equals(e.getQualifiedName()))
                            {
                                flushing = true;
                                level = 1;
                                errorCount++;    
                                diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                            }
                            else
                            {
                                checkAttributes((StartTagEvent) o, e);
                                doc1.nextElement();
                            }
                        }
                        else
                        {
                            // The queue returned null, so doc1 has no more events and doc2's
                            // element is extra.
                            errorCount++;

                            flushing = true;
                            level = 1;
                            diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " + format(e));
                        }
                    }
                    else
                    {
                        // doc1's queue is finished, so the doc2 element is reported as extra.
                        errorCount++;

                        flushing = true;
                        level = 1;

                        diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " + format(e));
                    }
                }

                // Doctype declarations are compared the same way as processing instructions, by
                // their toString forms.
                public void startDoctype(StartDoctypeEvent e)
                {
                    String d2 = e.toString();

                    if (doc1.hasMoreElements())
                    {
                        Object o = doc1.peek();

                        if (o instanceof StartDoctypeEvent)
                        {
                            XMLEvent e1 = (XMLEvent) doc1.nextElement();
                            String d1 = e1.toString();

                            if (!d1.equals(d2))
                            {
                                diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() + " " +format(e1));
                                diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                                errorCount++;
                            }
                        }
                        else
                        {
                            diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                            errorCount++;
                        }
                    }
                    else
                    {
                        diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                        errorCount++;
                    }
                }



                // Handles normalized text, which the generator sends when validating. Text that
                // arrives while flushing belongs to an unmatched doc2 element and is reported
                // without touching the queue.
                public void normalizedData(NormalizedDataEvent e)
                {
                    if (d2level > 0)
                    {
                        if (flushing)
                        {
                            errorCount++;
                            diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                        }
                        else
                        {
                            if (doc1.hasMoreElements())
                            {
                                XMLEvent e1 = doc1.peek();

                                // If doc1's next event is not normalized data, doc2's text is
                                // extra, and doc1's event is left for the next callback.
                                if (e1 instanceof NormalizedDataEvent)
                                {
                                    NormalizedDataEvent n1 = (NormalizedDataEvent) doc1.nextElement();

                                    if (!n1.getNormalizedData().equals(e.getNormalizedData()))
                                    {
                                        errorCount++;
                                        diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() +  " " +format(e1));
                                        diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                                    }
                                }
                                else
                                {
                                    errorCount++;
                                    diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                                }
                            }
                            else
                            {
                                errorCount++;
                                diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " +format(e));
                            }
                        }
                    }
                }

                // Raw data path. Insignificant whitespace is dropped here and in
                // QueueListener.data, so both streams skip the same events.
                public void data(DataEvent e)
                {
                    if (validate)
                    {
                        // With validation on, the generators were asked for normalized data only,
                        // so reaching this point breaks that contract.
                        Contract.require(false, "Should not hit data when validating");
                    }

                    if (e instanceof WhiteSpaceEvent
                        && !((WhiteSpaceEvent) e).isSignificant())
                    {
                        return;
                    }

                    if (d2level > 0)
                    {
                        if (flushing)
                        {
                            errorCount++;    
                            diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                        }
                        else
                        {
                            if (doc1.hasMoreElements())
                            {
                                String d2 = e.toString();
                                XMLEvent e1 = doc1.peek();

                                if (e1 instanceof DataEvent)
                                {
                                    e1 = doc1.nextElement();

                                    String d1 = e1.toString();

                                    // Text is compared whole by toString, so a difference of a
                                    // single character reports both full data events.
                                    if (!d1.equals(d2))
                                    {
                                        errorCount++;
                                        diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() +  " " +format(e1));
                                        diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                                    }
                                }
                                else
                                {
                                    errorCount++;
                                    diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                                }
                            }
                            else
                            {
                                errorCount++;
                                diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " +format(e));
                            }
                        }
                    }
                }

                // Every event doc1 still holds after doc2 ends is reported as missing from doc2.
                // nextElement waits for doc1's parser as needed and returns null once the queue is
                // closed and empty, which ends the loop.
                public void endDocument(EndDocumentEvent e)
                {
                    while (doc1.hasMoreElements())
                    {
                        XMLEvent e1 = (XMLEvent) doc1.nextElement();
                        if (e1 == null) break;
                        errorCount++;

                        Contract.require(e1 != null );

                        diffout.println("<-:" + e1.getLine() + ":" +e1.getColumn() + " " + format(e1));
                    }
                }

                // Closes a doc2 element. In flushing mode each end tag is reported, and level
                // counts down until comparison resumes at 0. Otherwise doc1 events are consumed up
                // to doc1's next end tag, everything skipped is reported, and the two end tags are
                // compared by name and by isNull.
                public void endTag(EndTagEvent e)
                {
                    d2level--;

                    if (flushing)
                    {
                        errorCount++;
                        diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));

                        // Example: flushing starts with level 1 at an unmatched <x>; its </x>
                        // brings level to 0, and later events are compared again.
                        level--;
                        if (level == 0) flushing = false;
                    }
                    else
                    {
                        if (doc1.hasMoreElements())
                        {
                            XMLEvent e1 = (XMLEvent) doc1.nextElement();

                            // Pending doc1 content that doc2 lacks, such as trailing text or child
                            // elements, is reported event by event until doc1 reaches an end tag.
                            while (e1 != null && ! (e1 instanceof EndTagEvent) )
                            {
                                errorCount++;
                                diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() + " " + format(e1));
                                e1 = (XMLEvent) doc1.nextElement();
                            }

                            if (e1 != null)
                            {
                                // With different names the doc1 end tag is reported. Because the
                                // loop above stops only on an end tag, the doc2 end tag is printed
                                // next.
                                if (!((EndTagEvent) e1).getQualifiedName().equals(e.getQualifiedName()))
                                {
                                    errorCount++;
                                    diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() + " " + format(e1));

                                    if (e1 instanceof EndTagEvent) 
                                    {
                                        diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                                    }
                                    else if (e1 instanceof StartTagEvent)
                                    {
                                        Object o = doc1.peek();
                                        int d1level = 1;

                                        while (o != null && d1level != 0)
                                        {
                                            e1 = (XMLEvent) doc1.nextElement();
                                            if (e1 instanceof StartTagEvent)
                                            {
                                                d1level++;
                                            }
                                            else if (e1 instanceof EndTagEvent)
                                            {
                                                d1level--;
                                            }
                                            errorCount++;
                                            diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn()  + " " + format(e1));
                                            o = doc1.peek();
                                        }

                                        o = doc1.peek();

                                        while (o != null && !(o instanceof EndTagEvent))
                                        {
                                            e1 = (XMLEvent) doc1.nextElement();
                                            errorCount++;
                                            diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn() + " " + format(e1));
                                            o = doc1.peek();
                                        }

                                        if (o == null || !((EndTagEvent) o).getQualifiedName().equals(e.getQualifiedName()))
                                        {
                                            errorCount++;
                                            diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                                        }
                                        else
                                        {
                                            doc1.nextElement();
                                        }
                                    }
                                    else 
                                    {
                                        errorCount++;
                                        diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                                    }
                                }
                                else if (e.isNull() != ((EndTagEvent) e1).isNull() && !emptySame)
                                {
                                    // The names match but isNull differs between the two end tags;
                                    // this is counted unless emptySame (-E) is set.
                                    errorCount++;
                                    diffout.println("<-:" + e1.getLine() + ":" + e1.getColumn()  + " " + format(e1));
                                    diffout.println("->:" + e.getLine() + ":" + e.getColumn() + " " + format(e));
                                }

                            }
                        }
                        else
                        {
                            // doc1's queue is exhausted, so doc2's end tag is extra.
                            errorCount++;
                            diffout.println("->:" + e.getLine() + ":" + e.getColumn()  + " " + format(e));
                        }
                    }
                }
            });

            // A failed parse of the second document adds one to the count, on top of the
            // differences already found.
            if (!parser.parseDocument(source, validate)) errorCount++;
        }

    }



    /**
     * Growable buffer of the first document's events. The parser thread fills it through the
     * listener callbacks, and DocTwoThread reads it through peek, nextElement and hasMoreElements.
     * Readers poll every 100 ms rather than waiting on a monitor, and the indexes are volatile so
     * the reader sees the writer's updates.
     */
    static class QueueListener extends XMLAdapter
    {
        volatile XMLEvent[]  slots;          /* array of event slots */
        volatile int        first;          /* next slot to read, -1 while empty */
        volatile int        last;           /* next free slot */
        /**
         * Set by endDocument or by DocOneThread after its parse; it tells readers that no more
         * events will be added.
         */
        volatile boolean    done;
        /**
         * Element depth in the first document, used to keep text outside the root out of the
         * queue.
         */
        int                 level;

        EventSink errorHandler;

        /**
         * True when the generator delivers only normalized data; data then asserts that it is
         * never called.
         */
        final boolean validation;


        /**
         * Consumes the oldest unread event, polling every 100 ms while none is queued and doc1 is
         * still being parsed. Returns null only after done is set (endDocument or the end of the doc1
         * parse) and everything is read, or when nothing was ever queued.
         */
        public XMLEvent nextElement()
        {
            if (done && first == last) return null;

            while ( ( first < 0 || first == last) && !done) 
            {
                try
                { 
                    Thread.currentThread().sleep(100);
                }
                catch ( InterruptedException ex )
                {
                    errorHandler.addEvent( EventServices.makeXMLEvent( "XDK_PARSER_11", CREATOR, ex.getMessage() ) );
                    ex.printStackTrace();
                }
            }

            // The index is read and advanced under the same monitor as add, which may move the
            // unread events into a new array.
            synchronized (this)
            {
                if (done && first == last) return null;

                // first is -1 only when nothing was ever added, so this covers done being set on a
                // queue that never received an event.
                if ( first < 0 ) return null;

                return slots[first++];
            }
        }

        /**
         * Starts empty with first at -1, so readers can tell a queue that was never used from one
         * whose events have all been read.
         */
        QueueListener( EventSink errorHandler, boolean isValidating )
        {
            slots     = new XMLEvent[grow_size];
            first     = -1;
            last      = 0;
            done      = false;
            level     = 0;
            this.errorHandler = errorHandler;
            this.validation = isValidating;
        }

        /**
         * Uses the same waiting rule as nextElement but returns the oldest unread event without
         * consuming it. DocTwoThread uses it to look ahead before deciding whether to take an
         * event.
         */
        public XMLEvent peek()
        {
            if (done && first == last) return null;

            while ((first < 0 || first == last) && !done) 
            {
                try
                { 
                    Thread.currentThread().sleep(100);
                }
                catch ( InterruptedException ex )
                {
                    errorHandler.addEvent( EventServices.makeXMLEvent(  "XDK_PARSER_11", CREATOR, ex.getMessage() ) );
                    ex.printStackTrace();
                }
            }

            synchronized (this)
            {
                if (done && first == last) return null;

                if (first < 0) return null;

                return slots[first];
            }
        }

        /**
         * Appends an event. When the end of the array is reached, it grows by grow_size and moves
         * the unread events to the front. Example: with 128 slots, first 100 and last 128, the 28
         * unread events go to slots 0-27 of a 256-slot array, first becomes 0 and last 28; the
         * events already read are discarded.
         */
        synchronized void add(XMLEvent e)
        {
            if (last == slots.length)
            {
                XMLEvent newslots[] = new XMLEvent[slots.length + grow_size];

                int len = last - first;

                System.arraycopy(slots, first, newslots, 0, len);

                first = 0;
                last = len;
                slots = newslots;
            }
            slots[last++] = e;
            // The first add makes the queue readable by moving first from -1 to 0.
            if (first < 0)
            {
                first = 0;
            }
        }

        public void xmlPI( XMLPIEvent e )
        {
            add( e );
        }

        /**
         * Depth is raised before the start tag is queued, so text inside the element passes the
         * level check in data.
         */
        public void startTag(StartTagEvent e)
        {
            level++;
            add(e);
        }

        public void startDoctype( StartDoctypeEvent e )
        {
            add( e );
        }
        /**
         * Initial capacity and growth step of the slot array, shared by every queue.
         */
        static int grow_size=128;

        /**
         * Returns true while doc1 is still being parsed, even if nothing is queued yet. A true
         * result can therefore be followed by a nextElement that waits, or one that returns null
         * if the parse then ends.
         */
        public boolean hasMoreElements() 
        {
            if (done && (first == last || first < 0) ) {
                return false;
            } else {
                return true;
            }
        }

        public void data(DataEvent e) {
        	if (validation) {
	            Contract.require(false, "Should not get data events; Turned off in generator");
        	}

            // Insignificant whitespace is never queued, matching DocTwoThread.data so it is never
            // compared.
            if (e instanceof WhiteSpaceEvent
                && !((WhiteSpaceEvent) e).isSignificant()) {
                return;
            }

            // Only text inside the root element is queued.
            if (level > 0) {
                add(e);
            }
        }

        /**
         * Normalized data is queued under the same depth rule as raw data, but without the
         * whitespace filter.
         */
        public void normalizedData(NormalizedDataEvent e) {
            if (level > 0) {
                add(e);
            }
        }

        /**
         * Marks the end of doc1's events; readers stop waiting once the queue has been read.
         */
        public void endDocument(EndDocumentEvent e) {
            done = true;
        }

        /**
         * Depth is lowered, but the end tag itself is queued at any depth.
         */
        public void endTag(EndTagEvent e) {
            level--;
            add(e);
        }
    }
}

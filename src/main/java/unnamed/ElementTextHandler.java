/*
 * A SAX handler that collects each element's text and hands it, with the element's local name, to
 * the abstract endElement. The buffer is replaced at every start tag, so for <a>x<b>y</b>z</a> the
 * calls are endElement("b", "y") and then endElement("a", "yz").
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public abstract class ElementTextHandler extends DefaultHandler {
    private StringBuilder textBuffer = null;

    @Override
    public void characters(char[] ch, int start, int length) {
        textBuffer.append(ch, start, length);
    }

    @Override
    public void endDocument() {

    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        endElement(localName, textBuffer.toString());
    }

    @Override
    public void startDocument() {

    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) {
        textBuffer = new StringBuilder();
        startElement(localName, attributes);
    }

    public void startElement(String elementName) {

    }

    /**
     * By default this delegates to the one-argument overload, which does nothing; subclasses may
     * override either one.
     */
    public void startElement(String elementName, Attributes attributes) {
        startElement(elementName);
    }

    public abstract void endElement(String elementName, String text);
}

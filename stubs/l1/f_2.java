// Stand-in for the PDF viewer's page-change listener: told the page index and the page count.
package l1;

public interface f_2 {
    void i(int page, int pageCount);
}

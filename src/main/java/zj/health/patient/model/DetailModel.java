/*
 * Holds the text and content type that ListItemDetailAdapter uses to bind a detail row.
 */
package zj.health.patient.model;

/**
 * A row of a detail page: type 0 is a title, type 1 its text, which is plain when contentType is 1
 * and HTML otherwise.
 */
public class DetailModel extends TypeModel {
    public String text;
    public int contentType;
}

/*
 * Base of rows that carry a type number, which the rows of ItemListMultiTypeFragment must have.
 */
package zj.health.patient.model;

/**
 * An item of a list with more than one row type.
 */
public class TypeModel {
    public int type;
}

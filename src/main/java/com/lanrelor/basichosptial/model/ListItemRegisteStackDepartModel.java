/*
 * Field-only holder with no constructor; callers set the first and second department codes and
 * names directly.
 */
package com.lanrelor.basichosptial.model;

public class ListItemRegisteStackDepartModel
{
    public long _id;
    public String first_dept_code;
    public String first_dept_name;
    public String second_dept_code;
    public String second_dept_name;
}

/*
 * Serializable profile settings: name, age, gender, and the partner, engaged and married flags,
 * all set at construction and changeable through setters. getKey joins name and age with an
 * underscore, so two configurations with the same name and age share a key whatever their other
 * fields are.
 */
package com.att.futureapp.objects;

import java.io.Serializable;

public class FAConfiguration implements Serializable
{

    /**
     * A fixed version number keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6441511643102227773L;
    private String name;
    private int age;
    private boolean male;
    private boolean partner;
    private boolean engaged;
    private boolean married;

    public FAConfiguration(int age, String name, boolean male, boolean partner, boolean engaged, boolean married)
    {
        super();
        this.age = age;
        this.male = male;
        this.name = name;
        this.partner = partner;
        this.engaged = engaged;
        this.married = married;
    }

    public String getKey()
    {
        // String concatenation turns a null name into "null", so name null and age 30 give
        // "null_30".
        return name + '_' + age;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getAge()
    {
        return age;
    }

    public void setAge(int age)
    {
        this.age = age;
    }

    public boolean isMale()
    {
        return male;
    }

    public void setMale(boolean male)
    {
        this.male = male;
    }

    public boolean isPartner()
    {
        return partner;
    }

    public void setPartner(boolean partner)
    {
        this.partner = partner;
    }

    public boolean isEngaged()
    {
        return engaged;
    }

    public void setEngaged(boolean engaged)
    {
        this.engaged = engaged;
    }

    public boolean isMarried()
    {
        return married;
    }

    public void setMarried(boolean married)
    {
        this.married = married;
    }

}

/*
 * A plain holder whose single public weatherinfo field has only public string fields and no
 * methods.
 */
package com.calrivio.eveningnews.entity;

public class CityEntity {
    public City weatherinfo;

    public class City {
        public String city;
        public String cityid;
        public String temp1;
        public String temp2;
        public String weather;
        public String img1;
        public String img2;
        public String ptime;
    }
}

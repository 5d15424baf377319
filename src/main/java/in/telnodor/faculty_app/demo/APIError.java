/*
 * Holds the fields of an error body returned by the API, with getters for its name, status and
 * code.
 */
package in.telnodor.faculty_app.demo;

public class APIError {

    String name;
    int statusCode;
    String message;
    String stack;
    String code;
    int status;

    public String getName(){
        return name;
    }

    public int getStatus(){
        return status;
    }

    public String getCode(){
        return code;
    }
}

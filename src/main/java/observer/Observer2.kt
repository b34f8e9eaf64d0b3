/*
 * Interface that extends ApiResponse and declares no members of its own.
 */
package observer

import app.refresh2.ApiResponse

interface Observer2 : ApiResponse {

}
